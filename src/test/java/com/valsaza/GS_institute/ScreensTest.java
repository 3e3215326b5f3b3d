/*
 * Opens each listed activity from an Intent that carries the extras that activity reads, and
 * asserts that its content view has at least one child. A screen that throws while opening, or
 * never sets a layout, fails the test with its class name. The server is started once for the
 * whole class, and a user is signed in before any screen opens. Extras are either JSON strings or
 * model objects: a TestSubCategory parsed with Gson, or an EducationDetails built in code.
 */
package com.valsaza.GS_institute;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.valsaza.GS_institute.network.model.EducationDetails;
import com.valsaza.GS_institute.ui.home.CategoryExamsActivity;
import com.valsaza.GS_institute.ui.home.ChooseExamActivity;
import com.valsaza.GS_institute.ui.home.DashboardActivity;
import com.valsaza.GS_institute.ui.home.InviteFriendActivity;
import com.valsaza.GS_institute.ui.home.NoInternetActivity;
import com.valsaza.GS_institute.ui.home.VerificationActivity;
import com.valsaza.GS_institute.ui.quiz.MockTestActivity2;
import com.valsaza.GS_institute.ui.quiz.MockTestRulesActivity;
import com.valsaza.GS_institute.ui.quiz.ReviewTestActivity;
import com.valsaza.GS_institute.ui.startup.NewActivity;
import com.valsaza.GS_institute.ui.startup.SplashActivity;
import com.valsaza.GS_institute.ui.startup.UpdateEducation;
import com.valsaza.GS_institute.valsaza.*;
import com.valsaza.GS_institute.valsaza.activities.*;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import static org.junit.Assert.assertTrue;

/** Every screen of the app opens from its own intent, with its layout, under its theme. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Runs once before any test in this class, because this class does not extend AppTest and sets
     * up the server itself.
     */
    @BeforeClass
    public static void startServer() {
        App.server();
    }

    private static Intent to(Class<? extends Activity> screen) {
        // Explicit intent bound to the application context, so `App.open` can build the activity
        // from the component alone.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void everyScreenOpens() {
        App.signIn("ravi", "secret2");
        // The same test JSON is passed as the "Badatest" string to the practice and test screens,
        // and parsed into a TestSubCategory for the score screen.
        String test = "{\"testid\":1,\"testname\":\"Quantitative Aptitude\"}";
        EducationDetails education = new EducationDetails();
        // UpdateEducation receives this object under "educationDetails"; only the college is set
        // on it.
        education.setCollege("other");
        // Intent extras are looked up by exact, case-sensitive key, so each key is spelled here
        // exactly as its screen reads it.
        Intent[] screens = {
                to(SplashActivity.class), to(NewActivity.class), to(LoginActivity.class), to(RegisterActivity.class),
                to(RegisterYouthActivity.class), to(RegisterCompanyActivity.class), to(RegisterSMSActivity.class),
                to(RegistrationEducationActivity.class), to(TermAndCondition.class), to(TermAndConditionCompany.class),
                to(ForgotPasswordActivity.class), to(BlankActivity.class), to(NoInternetActivity.class),
                to(com.valsaza.GS_institute.ui.startup.LoginActivity.class), to(Dashboard.class), to(HomeScreenCompany.class),
                to(AllJobs.class), to(JobsDetailActivity.class).putExtra("jobId", 1), to(Discussion.class).putExtra("forumid", 1),
                to(Comments.class).putExtra("Answer_id", 1).putExtra("Total_comment", "1"), to(AskQuestionActivity.class),
                to(ReputationDetails.class).putExtra("obj", "{\"TalentID\":1,\"Talent\":\"Java\",\"TotalPoint\":10}"),
                to(BlogDetailActivity.class).putExtra("obj", "{\"ID\":1,\"Category\":\"Career\",\"Title\":\"A story\",\"Description\":\"Text\",\"Pic\":\"\"}"),
                to(CommentsBlogs.class).putExtra("yStoryId", 1).putExtra("yStoryCat", "Career"),
                to(AllTestsActivity.class), to(TestCategories.class).putExtra("id", 1).putExtra("categorey_name", "Aptitude"),
                to(PracticeTest.class).putExtra("Badatest", test), to(TestsActivity.class).putExtra("Badatest", test),
                to(ScoresActivity.class).putExtra(BusinessObject.class.getName(), new com.google.gson.Gson().fromJson(test,
                        com.valsaza.GS_institute.valsaza.models.TestSubCategories.TestSubCategory.class)),
                to(TestListActivity.class), to(Rating.class), to(UpdateEducation.class).putExtra("educationDetails", education),
                to(NotificationActivity.class), to(WorkMailActivity.class),
                to(ConversationActivity.class).putExtra("msg", "{\"SenderUserId\":\"3\"}"), to(ProfileActivity.class),
                to(EditProfile.class), to(Payment.class), to(Blog.class), to(Course.class), to(CourseWebView.class),
                to(JobWebViewActivity.class), to(AllWebViewActivity.class).putExtra("url", "https://www.gsinstitute.example/"),
                to(ChooseExamActivity.class), to(CategoryExamsActivity.class).putExtra("categoryId", 1).putExtra("categoryName", "Engineering"),
                to(DashboardActivity.class), to(VerificationActivity.class), to(InviteFriendActivity.class),
                to(MockTestRulesActivity.class), to(MockTestActivity2.class),
                to(ReviewTestActivity.class).putExtra("date", new Date().getTime()).putExtra("day", "1"),
                to(com.valsaza.GS_institute.ui.forum.CommentsActivity.class).putExtra("Answer_id", 1),
        };
        // Screens open one after another in array order within one signed-in session.
        for (Intent screen : screens) {
            Activity activity = App.open(screen);
            App.waitFor(() -> true);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The class name is the assertion message, so a failure names the screen; a child
            // count of zero means no layout was attached to the content view.
            assertTrue(screen.getComponent().getClassName(), content.getChildCount() > 0);
        }
    }
}
