// Part of the stand-in backend (see StubServer): the prep side's calls (exams, subjects, mock test
// attempts, reports, ranking, review, the mobile code), doing their work on the in-memory store.
// It also stands in for the SMS gateway: a code it sends is kept and printed, not texted.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds the prep routes to the StubServer and keeps timed mock tests in the store's attempts table,
 * one row per user and subject. StartTest creates the attempt with a deadline, pushAnswer and
 * updateAnswer record choices until that deadline, and SubmitMockTest, or a StartTest after the
 * deadline, marks it once. Only finished attempts feed reports, ranking and review. Access to a
 * subject is decided by locked, from the user's PrepPlanID and the subject's place in its exam.
 * The OTP routes keep the code on the user row until it is verified.
 */
class Prep {

    /**
     * The shared backend helpers and store, not a separate database.
     */
    private final Backend db;
    private final StubServer server;
    /**
     * Source of the four-digit codes that sendOtp hands out.
     */
    private final SecureRandom random = new SecureRandom();

    Prep(Backend db, StubServer server) {
        this.db = db;
        this.server = server;
    }

    /**
     * Returns null for an unknown id; callers that read fields from it then throw, which the
     * server answers with 400.
     */
    private JsonObject subject(int subjectId) {
        return db.find("subjects", "SubjectID", String.valueOf(subjectId));
    }

    /** Only an exam's first subject is open without a prep plan. */
    private boolean locked(long userId, int subjectId) {
        // Subjects of the same exam in table order; the first is the free one. With subjects 11,
        // 12 and 13 under one catid and a user whose PrepPlanID is 0, only 11 is open, while any
        // nonzero plan opens all three.
        JsonObject subject = subject(subjectId);
        List<JsonObject> subjects = db.where("subjects", "catid", subject.get("catid").getAsString());
        return Backend.i(db.user(userId), "PrepPlanID") == 0 && Backend.i(subjects.get(0), "SubjectID") != subjectId;
    }

    private static final String UPGRADE = "Upgrade your plan to take this test";

    /** Refuses a subject that the user's plan holds back, as canAttemptMockTest tells. */
    private void unlocked(long userId, int subjectId) {
        // The IllegalStateException reaches StubServer.handle, which answers 400 with UPGRADE as a
        // JSON string.
        if (locked(userId, subjectId))
            throw new IllegalStateException(UPGRADE);
    }

    private JsonObject attempt(long userId, int subjectId) {
        // The first attempt for the user and subject; StartTest makes at most one per pair.
        for (JsonObject attempt : db.where("attempts", "UserId", userId))
            if (Backend.i(attempt, "SubjectID") == subjectId)
                return attempt;
        return null;
    }

    private static boolean timedOut(JsonObject attempt) {
        // End is the deadline in epoch milliseconds; from that instant on no more answers are
        // taken.
        return System.currentTimeMillis() >= attempt.get("End").getAsLong();
    }

    /** Marks the attempt's answers against the stored correct options and closes it. */
    private int finish(JsonObject attempt) {
        int score = 0;
        // Only answered questions are looked at; each counts 1 when the chosen option id equals
        // the question's Correct as text. A test of 10 questions with 4 answered and 3 of those
        // right scores 3.
        for (Map.Entry<String, JsonElement> answer : attempt.getAsJsonObject("Answers").entrySet()) {
            JsonObject question = db.find("mockQuestions", "questionid", answer.getKey());
            if (question.get("Correct").getAsString().equals(answer.getValue().getAsString()))
                score++;
        }
        // Finished stops further answers and makes later submits return the stored score;
        // FinishedAt orders attempts in getReview.
        attempt.addProperty("Finished", true);
        attempt.addProperty("Score", score);
        attempt.addProperty("FinishedAt", System.currentTimeMillis());
        return score;
    }

    /**
     * Finished attempts whose field equals the value, as matched by where.
     */
    private List<JsonObject> finished(String field, Object value) {
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject attempt : db.where("attempts", field, value))
            if (attempt.get("Finished").getAsBoolean())
                done.add(attempt);
        return done;
    }

    /**
     * Shared by pushAnswer and updateAnswer, so both insert or overwrite the choice for a
     * question. The plan lock is checked first, then an attempt must exist, be unfinished and be
     * within its deadline; an expired attempt is not marked here.
     */
    private JsonElement answer(JsonObject body) {
        int questionId = body.get("QuestionId").getAsInt();
        JsonObject question = db.find("mockQuestions", "questionid", String.valueOf(questionId));
        unlocked(body.get("UserId").getAsLong(), question.get("SubjectID").getAsInt());
        JsonObject attempt = attempt(body.get("UserId").getAsLong(), question.get("SubjectID").getAsInt());
        if (attempt == null || attempt.get("Finished").getAsBoolean() || timedOut(attempt))
            throw new IllegalStateException("The test is over");
        // Keyed by the question id as text, the key finish and getAllMockQS look up, so a later
        // answer to the same question replaces the earlier one.
        attempt.getAsJsonObject("Answers").addProperty(String.valueOf(questionId), body.get("OptionChoosen").getAsString());
        JsonObject saved = new JsonObject();
        saved.addProperty("QuestionId", questionId);
        saved.add("OptionChoosen", body.get("OptionChoosen"));
        return saved;
    }

    private String optionText(JsonObject question, String optionId) {
        // Returns the text of the option with that id, or null when no option has it.
        for (JsonElement option : question.getAsJsonArray("options"))
            if (option.getAsJsonObject().get("OptionID").getAsString().equals(optionId))
                return option.getAsJsonObject().get("Option").getAsString();
        return null;
    }

    void register() {
        server.route("GET", "getExamCategories", req -> db.table("examCategories"));
        server.route("GET", "getExams/{categoryId}", req -> {
            JsonArray exams = new JsonArray();
            // The category id from the path is compared as text with each exam's ExamCategory.
            for (JsonObject exam : db.where("exams", "ExamCategory", req.i("categoryId")))
                exams.add(exam);
            return exams;
        });
        server.route("POST", "selectExam/{userId}/{catid}", req -> {
            JsonObject user = db.user(req.l("userId"));
            // SelectedCatID is overwritten each time, while PrepList only grows: a catid already
            // in it is not added again.
            user.addProperty("SelectedCatID", req.i("catid"));
            JsonArray prepList = user.getAsJsonArray("PrepList");
            if (!prepList.contains(new JsonPrimitive(req.i("catid"))))
                prepList.add(req.i("catid"));
            return new JsonPrimitive(true);
        });
        server.route("GET", "getSubjects/{catid}", req -> {
            JsonArray subjects = new JsonArray();
            for (JsonObject subject : db.where("subjects", "catid", req.i("catid")))
                subjects.add(Backend.pick(subject, "SubjectID", "Subject"));
            return subjects;
        });
        server.route("GET", "getReports/{userId}/{catid}", req -> {
            JsonArray reports = new JsonArray();
            // One row per finished attempt of the user whose subject belongs to the requested
            // exam.
            for (JsonObject attempt : finished("UserId", req.l("userId"))) {
                JsonObject subject = subject(attempt.get("SubjectID").getAsInt());
                if (Backend.i(subject, "catid") == req.i("catid")) {
                    JsonObject report = new JsonObject();
                    report.add("Subject", subject.get("Subject"));
                    report.add("Score", attempt.get("Score"));
                    reports.add(report);
                }
            }
            return reports;
        });
        server.route("GET", "getRanking/{catid}", req -> {
            Map<Long, Integer> totals = new HashMap<>();
            // Passing Finished=true selects the finished attempts of every user; only those on
            // subjects of the requested exam are summed per user.
            for (JsonObject attempt : finished("Finished", true))
                if (Backend.i(subject(attempt.get("SubjectID").getAsInt()), "catid") == req.i("catid"))
                    totals.merge(attempt.get("UserId").getAsLong(), attempt.get("Score").getAsInt(), Integer::sum);
            List<Map.Entry<Long, Integer>> ranked = new ArrayList<>(totals.entrySet());
            // Highest total first: a user with scores 3 and 4 (total 7) ranks above one with 5.
            // Users with equal totals keep the HashMap's order, which is not defined.
            Collections.sort(ranked, (a, b) -> b.getValue() - a.getValue());
            JsonArray ranking = new JsonArray();
            for (Map.Entry<Long, Integer> entry : ranked) {
                JsonObject row = new JsonObject();
                row.addProperty("Name", Backend.s(db.user(entry.getKey()), "Name"));
                row.addProperty("Score", entry.getValue());
                ranking.add(row);
            }
            return ranking;
        });
        server.route("GET", "getReview/{userId}", req -> {
            List<JsonObject> done = finished("UserId", req.l("userId"));
            if (done.isEmpty())
                return new JsonObject();
            // Newest first by FinishedAt, so the review shows the last test the user completed.
            Collections.sort(done, (a, b) -> Long.compare(b.get("FinishedAt").getAsLong(), a.get("FinishedAt").getAsLong()));
            JsonObject attempt = done.get(0);
            JsonObject review = new JsonObject();
            review.add("TestName", subject(attempt.get("SubjectID").getAsInt()).get("Subject"));
            review.add("Score", attempt.get("Score"));
            JsonArray answers = new JsonArray();
            for (JsonObject question : db.where("mockQuestions", "SubjectID", attempt.get("SubjectID").getAsInt())) {
                // The questions query parameter caps the rows: absent, 0 or negative gives one
                // row, and 5 gives the subject's first five questions in table order.
                if (answers.size() >= Math.max(req.i("questions"), 1))
                    break;
                JsonElement chosen = attempt.getAsJsonObject("Answers").get(question.get("questionid").getAsString());
                JsonObject row = new JsonObject();
                row.add("Question", question.get("question"));
                // Chosen is null for an unanswered question; both options are given as text, not
                // ids.
                row.addProperty("Chosen", chosen == null ? null : optionText(question, chosen.getAsString()));
                row.addProperty("Correct", optionText(question, question.get("Correct").getAsString()));
                answers.add(row);
            }
            review.add("Answers", answers);
            return review;
        });
        server.route("POST", "sendOtp/{userId}/{mobile}", req -> {
            // Only exactly ten digits are accepted; anything else answers false and stores
            // nothing.
            if (!req.s("mobile").matches("\\d{10}"))
                return new JsonPrimitive(false);
            // A number from 0 to 9999 padded to four digits, so 42 becomes "0042".
            String code = String.format("%04d", random.nextInt(10000));
            JsonObject user = db.user(req.l("userId"));
            // A new code replaces any earlier one; the number is kept aside and becomes ContactNo
            // only once verified.
            user.addProperty("Otp", code);
            user.addProperty("OtpMobile", req.s("mobile"));
            System.out.println("Stub SMS gateway: code " + code + " for " + req.s("mobile"));
            return new JsonPrimitive(true);
        });
        server.route("POST", "verifyOtp/{userId}/{code}", req -> {
            JsonObject user = db.user(req.l("userId"));
            // With no code stored, Backend.s gives null and the check is false.
            boolean right = req.s("code").equals(Backend.s(user, "Otp"));
            if (right) {
                user.addProperty("MobileVerified", true);
                user.add("ContactNo", user.get("OtpMobile"));
                // Removing the code makes it good for one success only.
                user.remove("Otp");
            }
            return new JsonPrimitive(right);
        });

        // Mock tests: one attempt per user and subject, timed by the server
        server.route("GET", "canAttemptMockTest/{userId}/{subjectId}", req -> {
            JsonObject allow = new JsonObject();
            JsonObject attempt = attempt(req.l("userId"), req.i("subjectId"));
            // A finished attempt is reported before the plan lock; an open, unfinished attempt is
            // still allowed, so the test can be resumed.
            String alert = attempt != null && attempt.get("Finished").getAsBoolean() ? "You have already finished this test"
                    : locked(req.l("userId"), req.i("subjectId")) ? UPGRADE : null;
            allow.addProperty("IsAllow", alert == null);
            allow.addProperty("Alert", alert);
            return allow;
        });
        server.route("GET", "StartTest/{subjectId}/{userId}", req -> {
            unlocked(req.l("userId"), req.i("subjectId"));
            JsonObject attempt = attempt(req.l("userId"), req.i("subjectId"));
            // The attempt and its deadline are made only on the first start, so calling StartTest
            // again resumes the same clock rather than restarting it.
            if (attempt == null) {
                attempt = new JsonObject();
                attempt.addProperty("UserId", req.l("userId"));
                attempt.addProperty("SubjectID", req.i("subjectId"));
                // Duration is in seconds; 600 gives a deadline 600,000 ms from now.
                attempt.addProperty("End", System.currentTimeMillis() + 1000L * subject(req.i("subjectId")).get("Duration").getAsInt());
                attempt.add("Answers", new JsonObject());
                attempt.addProperty("Finished", false);
                db.table("attempts").add(attempt);
            }
            // Whole seconds left, rounded toward zero: 30.5 s into a 600 s test this is 569. Once
            // it reaches 0 the attempt is marked, and the answer never goes below 0.
            long left = (attempt.get("End").getAsLong() - System.currentTimeMillis()) / 1000;
            if (left <= 0 && !attempt.get("Finished").getAsBoolean())
                finish(attempt);
            return new JsonPrimitive(Math.max(0, left));
        });
        server.route("GET", "getAllMockQS/{subjectId}/{userId}", req -> {
            unlocked(req.l("userId"), req.i("subjectId"));
            JsonObject attempt = attempt(req.l("userId"), req.i("subjectId"));
            JsonObject answers = attempt == null ? new JsonObject() : attempt.getAsJsonObject("Answers");
            JsonObject test = new JsonObject();
            test.add("testName", subject(req.i("subjectId")).get("Subject"));
            JsonArray questions = new JsonArray();
            for (JsonObject question : db.where("mockQuestions", "SubjectID", req.i("subjectId"))) {
                JsonObject out = question.deepCopy();
                // The copy drops Correct so the answer key does not go out, while the stored
                // question keeps it.
                out.remove("Correct");
                // sNo numbers the questions from 1 in table order.
                out.addProperty("sNo", questions.size() + 1);
                JsonElement chosen = answers.get(question.get("questionid").getAsString());
                out.addProperty("isattempted", chosen != null);
                // 0 stands for no choice; a stored choice must be numeric, since getAsInt reads
                // it.
                out.addProperty("optionChoosen", chosen == null ? 0 : chosen.getAsInt());
                questions.add(out);
            }
            JsonObject all = new JsonObject();
            all.add("mockTest", test);
            all.add("mockQuestions", questions);
            return all;
        });
        server.route("POST", "pushAnswer", req -> answer(req.json()));
        server.route("POST", "updateAnswer", req -> answer(req.json()));
        server.route("POST", "SubmitMockTest/{subjectId}/{userId}", req -> {
            unlocked(req.l("userId"), req.i("subjectId"));
            JsonObject attempt = attempt(req.l("userId"), req.i("subjectId"));
            // Submitting needs a started attempt; without one the server answers 400 with this
            // message.
            if (attempt == null)
                throw new IllegalStateException("The test was not started");
            JsonObject result = new JsonObject();
            // An attempt already finished, by an earlier submit or by StartTest after the
            // deadline, keeps its score; otherwise it is marked now, even before the deadline.
            result.addProperty("Score", attempt.get("Finished").getAsBoolean() ? attempt.get("Score").getAsInt() : finish(attempt));
            return result;
        });
    }
}
