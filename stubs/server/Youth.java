// Part of the stand-in backend (see StubServer): the youth side's calls (home, stories, jobs,
// forum, skill tests, notifications, mail, profile), doing their work on the in-memory store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Function;

/**
 * Registers request handlers on the server that read path, query and body values, then look up,
 * count and change rows in the shared backend's JSON tables. Helper methods rebuild each stored
 * row into the field set the app reads, adding names, pictures, counts and share links from other
 * tables. Answer counts, vote tallies, test scores, ranks, reputation and unseen counts are worked
 * out again from the tables on every request, with nothing cached. Some reads change state too:
 * opening a discussion adds one to its view count, and a new vote from a user first removes that
 * user's earlier vote on the same answer. Posting an answer updates its forum's modified time, and
 * the two mark-as-read calls set Seen on all of the user's messages or notifications.
 */
class Youth {

    private static final String SITE = "https://www.gsinstitute.example/";
    private final Backend db;
    private final StubServer server;

    Youth(Backend db, StubServer server) {
        this.db = db;
        this.server = server;
    }

    private JsonObject user(long id) {
        return db.user(id);
    }

    private String name(JsonElement userId) {
        JsonObject user = userId == null || userId.isJsonNull() ? null : user(userId.getAsLong());
        return user == null ? "" : Backend.s(user, "Name");
    }

    private String pic(JsonElement userId) {
        JsonObject user = userId == null || userId.isJsonNull() ? null : user(userId.getAsLong());
        return user == null ? null : Backend.s(user, "ImgUrl");
    }

    private List<String> talents(long userId) {
        return rows2strings(Backend.strings(user(userId).get("Talents")));
    }

    /** Each row as the app reads it. */
    private static List<JsonElement> map(List<JsonObject> rows, Function<JsonObject, JsonElement> each) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject row : rows)
            out.add(each.apply(row));
        return out;
    }

    private static List<JsonObject> rows(JsonArray table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table)
            rows.add(row.getAsJsonObject());
        return rows;
    }

    private static JsonArray array(List<? extends JsonElement> rows) {
        JsonArray array = new JsonArray();
        for (JsonElement row : rows)
            array.add(row);
        return array;
    }

    // Jobs

    private JsonObject job(JsonObject job) {
        return Backend.pick(job, "JobId", "Title", "Experience", "Location", "Logo", "CompanyName", "JobType", "Country");
    }

    private boolean applied(long userId, int jobId) {
        for (JsonObject application : db.where("applications", "UserId", userId))
            if (Backend.i(application, "JobId") == jobId)
                return true;
        return false;
    }

    private List<JsonElement> jobs(long userId, String match) {
        List<JsonElement> jobs = new ArrayList<>();
        JsonObject user = user(userId);
        for (JsonObject job : rows(db.table("jobs"))) {
            int id = Backend.i(job, "JobId");
            boolean wanted = match.equals("applied") ? applied(userId, id)
                    : !applied(userId, id) && (match.equals("near") ? job.get("Location").getAsString().equalsIgnoreCase(Backend.s(user, "City"))
                    : talents(userId).contains(job.get("Talent").getAsString()));
            if (wanted)
                jobs.add(job(job));
        }
        return jobs;
    }

    // Forum

    private JsonObject forum(JsonObject forum) {
        JsonObject out = Backend.pick(forum, "ForumId", "Talent", "Title", "ForumDesc", "TotalView", "LastModified");
        int id = Backend.i(forum, "ForumId");
        out.addProperty("TotalAnswer", db.where("answers", "ForumId", id).size());
        out.addProperty("CreatedByName", name(forum.get("CreatedBy")));
        out.addProperty("CreatedByPic", pic(forum.get("CreatedBy")));
        out.addProperty("url2Share", SITE + "forum/" + id);
        out.addProperty("Forum", forum.get("ForumDesc").getAsString().replaceAll("<[^>]*>", ""));
        out.add("Answers", new JsonArray());
        return out;
    }

    private int votes(int answerId, int vote) {
        int count = 0;
        for (JsonObject row : db.where("votes", "AnswerId", answerId))
            if (Backend.i(row, "Vote") == vote)
                count++;
        return count;
    }

    private JsonObject answer(JsonObject answer) {
        JsonObject out = Backend.pick(answer, "AnswerId", "Answer", "LastModified");
        int id = Backend.i(answer, "AnswerId");
        out.addProperty("AnswerByName", name(answer.get("AnswerBy")));
        out.addProperty("AnswerByPic", pic(answer.get("AnswerBy")));
        out.add("AnswerByUserId", answer.get("AnswerBy"));
        out.addProperty("TotalComment", String.valueOf(db.where("answerComments", "AnswerId", id).size()));
        out.addProperty("ARank", votes(id, 1) - votes(id, 0));
        out.addProperty("WebURL", SITE + "forum/" + Backend.i(answer, "ForumId") + "#answer-" + id);
        return out;
    }

    private JsonObject comment(JsonObject comment) {
        JsonObject out = new JsonObject();
        out.add("Comment", comment.get("Comment"));
        out.addProperty("CommentByName", name(comment.get("UserId")));
        out.addProperty("CommentByPic", pic(comment.get("UserId")));
        return out;
    }

    /** Reputation: ten points for each up vote on the user's answers, two off for each down vote. */
    private List<JsonElement> reputation(long userId) {
        List<JsonElement> out = new ArrayList<>();
        List<String> talents = rows2strings(db.table("talents"));
        for (String talent : talents) {
            int points = 0;
            for (JsonObject answer : db.where("answers", "AnswerBy", userId)) {
                JsonObject forum = db.find("forums", "ForumId", answer.get("ForumId").getAsString());
                if (forum != null && talent.equals(forum.get("Talent").getAsString()))
                    points += 10 * votes(Backend.i(answer, "AnswerId"), 1) - 2 * votes(Backend.i(answer, "AnswerId"), 0);
            }
            if (points != 0 || talents(userId).contains(talent)) {
                JsonObject row = new JsonObject();
                row.addProperty("TalentID", talents.indexOf(talent) + 1);
                row.addProperty("Talent", talent);
                row.addProperty("TotalPoint", points);
                out.add(row);
            }
        }
        return out;
    }

    /** A page of a forum's answers. */
    private JsonArray answers(StubServer.Req req) {
        return Backend.page(map(db.where("answers", "ForumId", req.i("forumId")), this::answer), req.i("pageNumber"), req.i("pageSize"));
    }

    private static List<String> rows2strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array)
            out.add(e.getAsString());
        return out;
    }

    // Skill tests

    private JsonObject test(JsonObject test) {
        JsonObject out = Backend.pick(test, "testid", "testname", "Category", "logoUrl", "testUrl");
        int id = Backend.i(test, "testid");
        List<JsonObject> answers = db.where("testAnswers", "testID", id);
        java.util.Set<String> users = new java.util.HashSet<>();
        for (JsonObject answer : answers)
            users.add(answer.get("UserId").getAsString());
        out.addProperty("noOfQs", users.size());
        out.addProperty("noAttempts", answers.size());
        out.addProperty("qsSlot", 10);
        return out;
    }

    private JsonObject question(JsonObject question) {
        JsonObject out = question.deepCopy();
        out.addProperty("id", question.get("id").getAsString());
        out.addProperty("testID", question.get("testID").getAsString());
        out.addProperty("time2solve", question.get("time2solve").getAsString());
        out.addProperty("DifficultyID", question.get("DifficultyID").getAsString());
        return out;
    }

    /** The user's score in a test: 1500 to start, up or down with each answer by its difficulty. */
    private int score(long userId, int testId) {
        int score = 1500;
        for (JsonObject answer : db.where("testAnswers", "UserId", userId))
            if (Backend.i(answer, "testID") == testId)
                score += answer.get("Right").getAsBoolean() ? 10 * Backend.i(answer, "Difficulty") : -5 * Backend.i(answer, "Difficulty");
        return score;
    }

    /** The next unanswered question of a test, at the difficulty the score calls for, else the nearest. */
    private JsonObject nextQuestion(long userId, int testId, int score, boolean lastWon) {
        int wanted = score >= 1600 ? 3 : score >= 1500 ? 2 : 1;
        if (lastWon && wanted < 3)
            wanted++;
        JsonObject best = null;
        for (JsonObject question : db.where("questions", "testID", testId)) {
            boolean answered = false;
            for (JsonObject answer : db.where("testAnswers", "QuestionId", question.get("id").getAsString()))
                answered |= answer.get("UserId").getAsLong() == userId;
            if (!answered && (best == null || Math.abs(Backend.i(question, "DifficultyID") - wanted) < Math.abs(Backend.i(best, "DifficultyID") - wanted)))
                best = question;
        }
        return best;
    }

    /** Where the user stands among those with a score in the test: 1 is the best; those whose field differs don't count. */
    private int rank(long userId, int testId, String field) {
        JsonObject me = user(userId);
        java.util.Set<Long> others = new java.util.HashSet<>();
        for (JsonObject answer : db.where("testAnswers", "testID", testId))
            others.add(answer.get("UserId").getAsLong());
        int rank = 1;
        for (long other : others) {
            JsonObject them = user(other);
            boolean same = field == null || String.valueOf(Backend.s(me, field)).equalsIgnoreCase(Backend.s(them, field));
            if (other != userId && same && score(other, testId) > score(userId, testId))
                rank++;
        }
        return rank;
    }

    // Notifications and mail

    private JsonObject message(JsonObject message) {
        JsonObject out = new JsonObject();
        out.addProperty("MessageID", message.get("MessageID").getAsString());
        out.addProperty("SenderUserId", message.get("SenderUserId").getAsString());
        out.addProperty("SenderUserPic", pic(message.get("SenderUserId")));
        out.add("MessageBody", message.get("MessageBody"));
        out.add("SentDate", message.get("SentDate"));
        return out;
    }

    private int unseen(String table, String userField, long userId) {
        int count = 0;
        for (JsonObject row : db.where(table, userField, userId))
            if (!row.has("Seen") || !row.get("Seen").getAsBoolean())
                count++;
        return count;
    }

    private JsonElement markSeen(String table, String userField, long userId) {
        for (JsonObject row : db.where(table, userField, userId))
            row.addProperty("Seen", true);
        return new JsonPrimitive(1);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, final String dateField) {
        Collections.sort(rows, Comparator.comparing((JsonObject row) -> row.get(dateField).getAsString()).reversed());
        return rows;
    }

    void register() {
        // Home: recommendations for the user's talents
        server.route("GET", "y/GetrecomThings/{userId}", req -> {
            long userId = req.l("userId");
            List<String> talents = talents(userId);
            JsonObject home = new JsonObject();
            JsonArray companies = new JsonArray();
            for (JsonObject company : rows(db.table("companies"))) {
                JsonObject out = Backend.pick(company, "CompanyId", "CompanyName", "logoUrl");
                out.addProperty("noOfFollowers", company.getAsJsonArray("Followers").size());
                companies.add(out);
            }
            home.add("companies", companies);
            JsonArray tests = new JsonArray(), forums = new JsonArray(), courses = new JsonArray(), stories = new JsonArray();
            for (JsonObject test : rows(db.table("tests")))
                if (talents.contains(test.get("Talent").getAsString()))
                    tests.add(test(test));
            for (JsonObject forum : newestFirst(rows(db.table("forums")), "LastModified"))
                if (talents.contains(forum.get("Talent").getAsString()))
                    forums.add(forum(forum));
            for (JsonObject course : rows(db.table("courses")))
                if (talents.contains(course.get("Talent").getAsString()))
                    courses.add(Backend.pick(course, "CourseId", "CourseName", "Price", "OfferPrice", "PreviewImageUrl"));
            for (JsonObject story : newestFirst(rows(db.table("stories")), "CreatedDate"))
                stories.add(story(story));
            home.add("yTests", tests);
            home.add("Forums", forums);
            home.add("Jobs", array(jobs(userId, "talent")));
            home.add("yStories", stories);
            home.add("Courses", courses);
            return home;
        });

        // Stories and their comments
        server.route("GET", "yFeedComments/{category}", req -> {
            return Backend.page(map(db.where("storyComments", "FeedId", req.i("feedid")), this::comment), req.i("pageNumber"), req.i("pageSize"));
        });
        server.route("POST", "CommentOnyFeed/{feedid}/{userid}", req -> {
            JsonObject body = req.json();
            JsonObject comment = new JsonObject();
            comment.addProperty("CommentId", db.nextId("storyComments", "CommentId"));
            comment.addProperty("FeedId", req.i("feedid"));
            comment.add("Category", body.get("Category"));
            comment.add("Comment", body.get("Comment"));
            comment.addProperty("UserId", req.l("userid"));
            comment.addProperty("CommentDate", Backend.now());
            db.table("storyComments").add(comment);
            return new JsonPrimitive(true);
        });

        // Jobs
        server.route("GET", "y/GetrecomJobs/{userId}", req -> {
            JsonObject jobs = new JsonObject();
            jobs.add("recomJob", array(jobs(req.l("userId"), "talent")));
            jobs.add("JobNearByU", array(jobs(req.l("userId"), "near")));
            jobs.add("appliedJobs", array(jobs(req.l("userId"), "applied")));
            return jobs;
        });
        server.route("GET", "yJobbyPage", req -> {
            return Backend.page(map(rows(db.table("jobs")), this::job), req.i("pageNumber"), req.i("pagesize"));
        });
        server.route("GET", "getYjobDetail", req -> {
            JsonObject job = db.find("jobs", "JobId", req.s("jobid"));
            JsonObject detail = new JsonObject();
            detail.addProperty("jobid", job.get("JobId").getAsString());
            detail.addProperty("jobtitle", job.get("Title").getAsString());
            detail.addProperty("companyid", job.get("CompanyId").getAsString());
            detail.add("companylogo", job.get("Logo"));
            detail.add("companyname", job.get("CompanyName"));
            detail.add("course", job.get("Course"));
            detail.add("createddate", job.get("CreatedDate"));
            detail.add("experience", job.get("Experience"));
            detail.add("jobdescription", job.get("Description"));
            detail.add("jobtype", job.get("JobType"));
            detail.add("locationname", job.get("Location"));
            detail.add("talent", job.get("Talent"));
            detail.addProperty("totaljobbycompany", String.valueOf(db.where("jobs", "CompanyId", job.get("CompanyId").getAsString()).size()));
            detail.addProperty("hasApplied", String.valueOf(applied(req.l("UserID"), job.get("JobId").getAsInt())));
            return detail;
        });
        server.route("POST", "doApply/{jobid}/{userid}", req -> {
            JsonObject result = new JsonObject();
            if (applied(req.l("userid"), req.i("jobid"))) {
                result.addProperty("applyJobResult", "0");
                return result;
            }
            JsonObject application = new JsonObject();
            application.addProperty("JobId", req.i("jobid"));
            application.addProperty("UserId", req.l("userid"));
            application.addProperty("Date", Backend.now());
            db.table("applications").add(application);
            JsonObject job = db.find("jobs", "JobId", req.s("jobid"));
            db.notify(req.l("userid"), "Job", "You applied for " + job.get("Title").getAsString(), job.get("Talent").getAsString(),
                    job.get("CompanyName").getAsString(), req.i("jobid"));
            result.addProperty("applyJobResult", String.valueOf(db.table("applications").size()));
            return result;
        });

        // Forum
        server.route("GET", "y/GetrecomForum/{userId}", req -> {
            List<String> talents = talents(req.l("userId"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject forum : newestFirst(rows(db.table("forums")), "LastModified"))
                if (talents.contains(forum.get("Talent").getAsString()))
                    out.add(forum(forum));
            if (out.isEmpty())
                throw new NoSuchElementException("No discussions for your talents yet");
            return Backend.page(out, req.i("pageIndex"), req.i("pageSize"));
        });
        server.route("GET", "yDiscussionbyPageAndId", req -> {
            JsonObject forum = db.find("forums", "ForumId", req.s("forumId"));
            if (forum == null)
                return new JsonObject();
            forum.addProperty("TotalView", Backend.i(forum, "TotalView") + 1);
            JsonObject out = forum(forum);
            out.add("Answers", answers(req));
            return out;
        });
        server.route("GET", "yDiscussionAnswers", this::answers);
        server.route("POST", "PostTalentForumAnswer/{ForumId}/ST/{userId}", req -> {
            JsonObject forum = db.find("forums", "ForumId", req.s("ForumId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("AnswerId", db.nextId("answers", "AnswerId"));
            answer.addProperty("ForumId", req.i("ForumId"));
            answer.add("Answer", req.json().get("Answer"));
            answer.addProperty("AnswerBy", req.l("userId"));
            answer.addProperty("LastModified", Backend.now());
            db.table("answers").add(answer);
            forum.addProperty("LastModified", Backend.now());
            if (forum.get("CreatedBy").getAsLong() != req.l("userId"))
                db.notify(forum.get("CreatedBy").getAsLong(), "Discussion", "New answer: " + forum.get("Title").getAsString(),
                        forum.get("Talent").getAsString(), name(new JsonPrimitive(req.l("userId"))), req.i("ForumId"));
            return new JsonPrimitive(true);
        });
        server.route("POST", "VoteTalentForumAnswer/{answerId}/{userId}/{vote}", req -> {
            JsonObject answer = db.find("answers", "AnswerId", req.s("answerId"));
            JsonObject result = new JsonObject();
            if (answer == null || answer.get("AnswerBy").getAsLong() == req.l("userId")) {
                result.addProperty("VoteTalentForumAnswerResult", "0");
                return result;
            }
            for (JsonObject vote : db.where("votes", "AnswerId", req.i("answerId")))
                if (vote.get("UserId").getAsLong() == req.l("userId"))
                    db.table("votes").remove(vote);
            JsonObject vote = new JsonObject();
            vote.addProperty("AnswerId", req.i("answerId"));
            vote.addProperty("UserId", req.l("userId"));
            vote.addProperty("Vote", req.i("vote"));
            db.table("votes").add(vote);
            result.addProperty("VoteTalentForumAnswerResult", "1");
            return result;
        });
        server.route("GET", "yDiscussionAnsCom", req -> {
            return Backend.page(map(db.where("answerComments", "AnswerId", req.i("answerId")), this::comment), req.i("pageNumber"), req.i("pageSize"));
        });
        server.route("POST", "CommentOnTalentForumAnswer/{AnswerId}/{userId}", req -> {
            JsonObject answer = db.find("answers", "AnswerId", req.s("AnswerId"));
            JsonObject comment = new JsonObject();
            comment.addProperty("CommentId", db.nextId("answerComments", "CommentId"));
            comment.addProperty("AnswerId", req.i("AnswerId"));
            comment.add("Comment", req.json().get("Comment"));
            comment.addProperty("UserId", req.l("userId"));
            comment.addProperty("CommentDate", Backend.now());
            db.table("answerComments").add(comment);
            if (answer.get("AnswerBy").getAsLong() != req.l("userId"))
                db.notify(answer.get("AnswerBy").getAsLong(), "Discussion", "New comment on your answer", "",
                        name(new JsonPrimitive(req.l("userId"))), answer.get("ForumId").getAsInt());
            return new JsonPrimitive(true);
        });
        server.route("POST", "PostTalentForum/{Talent}/ST/{createdby}", req -> {
            JsonObject body = req.json();
            JsonObject forum = new JsonObject();
            forum.addProperty("ForumId", db.nextId("forums", "ForumId"));
            forum.addProperty("Talent", req.s("Talent"));
            forum.add("Title", body.get("title"));
            forum.add("ForumDesc", body.get("forum"));
            forum.addProperty("CreatedBy", req.l("createdby"));
            forum.addProperty("LastModified", Backend.now());
            forum.addProperty("TotalView", 0);
            db.table("forums").add(forum);
            return new JsonPrimitive(true);
        });
        server.route("GET", "y/GetReputationPoints/{userId}", req -> Backend.page(reputation(req.l("userId")), req.i("pageIndex"), req.i("pageSize")));
        server.route("GET", "GetForum/{talentId}", req -> {
            String talent = db.table("talents").get(req.i("talentId") - 1).getAsString();
            return Backend.page(map(newestFirst(db.where("forums", "Talent", talent), "LastModified"), this::forum), req.i("pageIndex"), req.i("pageSize"));
        });

        // Skill tests
        server.route("GET", "y/GetRecomyTests/{userId}", req -> {
            JsonArray categories = new JsonArray();
            for (JsonObject category : rows(db.table("testCategories"))) {
                JsonObject row = new JsonObject();
                row.add("Category", category.get("Category"));
                JsonArray tests = new JsonArray();
                for (JsonObject test : db.where("tests", "Catid", Backend.i(category, "Catid")))
                    tests.add(test(test));
                row.add("yTests", tests);
                categories.add(row);
            }
            return categories;
        });
        server.route("GET", "getYtestCategory", req -> Backend.page(rows(db.table("testCategories")), req.i("pageNumber"), req.i("pageSize")));
        server.route("GET", "getyTestByCat", req -> {
            return Backend.page(map(db.where("tests", "Catid", req.i("CatId")), this::test), req.i("pageNumber"), req.i("pageSize"));
        });
        server.route("GET", "getSampleQuestion", req -> {
            List<JsonObject> questions = db.where("questions", "testID", req.i("testid"));
            return questions.isEmpty() ? new JsonObject() : question(questions.get(0));
        });
        server.route("GET", "getQuestion", req -> {
            long userId = req.l("UserId");
            int testId = req.i("testid");
            JsonObject next = nextQuestion(userId, testId, score(userId, testId), req.i("Prev_winOrLose") == 1);
            return next == null ? new JsonObject() : question(next);
        });
        server.route("POST", "pushAnswer4Qs/{option}/{questionid}/{answerby}/{result}/{defaulttime}/{timetaken}", req -> {
            JsonObject question = db.find("questions", "id", req.s("questionid"));
            JsonObject answer = new JsonObject();
            answer.addProperty("UserId", req.l("answerby"));
            answer.add("testID", question.get("testID"));
            answer.addProperty("QuestionId", req.s("questionid"));
            answer.addProperty("Option", req.s("option"));
            answer.addProperty("Right", question.get("CorrectOptionID").getAsString().equals(req.s("option")));
            answer.add("Difficulty", question.get("DifficultyID"));
            answer.addProperty("TimeTaken", req.i("timetaken"));
            db.table("testAnswers").add(answer);
            JsonObject result = new JsonObject();
            result.addProperty("InsertSkillProvenResult", String.valueOf(score(req.l("answerby"), question.get("testID").getAsInt())));
            return result;
        });
        server.route("POST", "LikeDislikeyTestQs/{QuestionId}/{opinionId}/{UserId}", req -> {
            JsonObject opinion = new JsonObject();
            opinion.addProperty("QuestionId", req.s("QuestionId"));
            opinion.addProperty("Opinion", req.s("opinionId"));
            opinion.addProperty("UserId", req.l("UserId"));
            db.table("testOpinions").add(opinion);
            JsonObject result = new JsonObject();
            result.addProperty("LikeDislikeyTestQsResult", "true");
            return result;
        });
        server.route("GET", "GetComOnyTestQs", req -> {
            List<JsonElement> comments = new ArrayList<>();
            for (JsonObject comment : db.where("testComments", "Questionid", req.s("fkquestionid"))) {
                JsonObject user = user(comment.get("UserID").getAsLong());
                JsonObject out = comment.deepCopy();
                out.addProperty("CommentByName", Backend.s(user, "Name"));
                out.addProperty("CommentByUserName", Backend.s(user, "UserName"));
                out.addProperty("CommentByPic", Backend.s(user, "ImgUrl"));
                out.addProperty("CreatedByUserType", Backend.s(user, "UserType"));
                comments.add(out);
            }
            return Backend.page(comments, req.i("pageNumber"), req.i("pageSize"));
        });
        server.route("POST", "insertCommentOnyTestQs", req -> {
            JsonObject body = req.json();
            JsonObject comment = new JsonObject();
            comment.addProperty("CommentId", db.nextId("testComments", "CommentId"));
            comment.addProperty("Questionid", body.get("Questionid").getAsString());
            comment.add("Comment", body.get("Comment"));
            comment.addProperty("UserID", body.get("UserID").getAsString());
            comment.addProperty("CommentDate", Backend.now());
            db.table("testComments").add(comment);
            return new JsonPrimitive(true);
        });
        server.route("GET", "getyTestResult", req -> {
            long userId = req.l("UserId");
            int testId = req.i("TalentID");
            JsonObject test = db.find("tests", "testid", String.valueOf(testId));
            JsonObject user = user(userId);
            int win = 0, lost = 0, time = 0;
            for (JsonObject answer : db.where("testAnswers", "UserId", userId))
                if (Backend.i(answer, "testID") == testId) {
                    if (answer.get("Right").getAsBoolean())
                        win++;
                    else
                        lost++;
                    time += Backend.i(answer, "TimeTaken");
                }
            JsonObject score = new JsonObject();
            score.addProperty("yScore", String.valueOf(score(userId, testId)));
            score.addProperty("win", String.valueOf(win));
            score.addProperty("lost", String.valueOf(lost));
            score.addProperty("timeTaken", String.valueOf(time));
            score.addProperty("globalYrank", String.valueOf(rank(userId, testId, null)));
            score.addProperty("cityyRank", String.valueOf(rank(userId, testId, "City")));
            score.addProperty("collegeyRank", String.valueOf(rank(userId, testId, "College")));
            score.addProperty("city", Backend.s(user, "City"));
            score.addProperty("college", Backend.s(user, "College"));
            score.addProperty("test", Backend.s(test, "testname"));
            score.addProperty("testid", String.valueOf(testId));
            score.addProperty("Url2Share", Backend.s(test, "testUrl"));
            return score;
        });
        server.route("GET", "geteducationdetails/{userId}", req -> Backend.pick(user(req.l("userId")), "College", "Course", "Specialization", "University"));
        server.route("POST", "updateeducationdetails/{userId}", req -> {
            JsonObject user = user(req.l("userId"));
            for (String field : new String[]{"College", "Course", "Specialization", "University"})
                if (req.json().has(field))
                    user.add(field, req.json().get(field));
            return new JsonPrimitive(true);
        });

        // Notifications and mail
        server.route("GET", "getNoOfNewMessages_Not/{userid}", req -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("totalNewMessage", unseen("messages", "ToUserId", req.l("userid")));
            counts.addProperty("totalNewNotification", unseen("notifications", "UserId", req.l("userid")));
            return counts;
        });
        server.route("GET", "getUserNotification/{userid}", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject note : newestFirst(db.where("notifications", "UserId", req.l("userid")), "PostedOn"))
                out.add(Backend.pick(note, "ID", "Title", "Category", "Talent", "ImageUrl", "Location", "PostedOn", "By"));
            return out;
        });
        server.route("POST", "readMsg4HideHeaderCount/{userid}", req -> markSeen("messages", "ToUserId", req.l("userid")));
        server.route("POST", "readNot4HideHeaderCount/{userid}", req -> markSeen("notifications", "UserId", req.l("userid")));
        server.route("GET", "yMail", req -> {
            return Backend.page(map(newestFirst(db.where("messages", "ToUserId", req.l("userid")), "SentDate"), this::message), req.i("pageNumber"), req.i("pageSize"));
        });
        server.route("POST", "markAsReadMessages/{messageid}", req -> {
            db.find("messages", "MessageID", req.s("messageid")).addProperty("Read", true);
            return new JsonPrimitive(1);
        });
        server.route("GET", "yConversation", req -> {
            List<JsonObject> between = new ArrayList<>();
            for (JsonObject message : rows(db.table("messages"))) {
                String from = message.get("SenderUserId").getAsString(), to = message.get("ToUserId").getAsString();
                if (from.equals(req.s("userid")) && to.equals(req.s("withUserId")) || from.equals(req.s("withUserId")) && to.equals(req.s("userid")))
                    between.add(message);
            }
            Collections.reverse(newestFirst(between, "SentDate"));
            JsonArray out = new JsonArray();
            for (JsonObject message : between)
                out.add(message(message));
            return out;
        });
        server.route("GET", "y/{userId}", req -> {
            JsonObject user = user(req.l("userId"));
            JsonObject profile = Backend.pick(user, "Name", "ImgUrl", "City", "Talents", "College", "Course", "EmailID", "ContactNo");
            JsonObject more = db.find("profiles", "UserId", req.s("userId"));
            if (more != null)
                for (java.util.Map.Entry<String, JsonElement> field : more.entrySet())
                    profile.add(field.getKey(), field.getValue());
            return profile;
        });
    }

    private JsonObject story(JsonObject story) {
        JsonObject out = Backend.pick(story, "ID", "Category", "Title", "Description", "Pic", "CreatedDate", "TotalViews");
        JsonObject author = user(story.get("CreatedBy").getAsLong());
        out.addProperty("CreatedByName", Backend.s(author, "Name"));
        out.addProperty("CreatedByUserName", Backend.s(author, "UserName"));
        out.addProperty("UserType", Backend.s(author, "UserType"));
        out.addProperty("CreatedByImageurl", Backend.s(author, "ImgUrl"));
        out.addProperty("url2Share", SITE + "story/" + Backend.i(story, "ID"));
        out.addProperty("TotalComments", db.where("storyComments", "FeedId", Backend.i(story, "ID")).size());
        return out;
    }
}
