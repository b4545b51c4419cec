/*
 * Checks the screens that show the legal documents: the two agreement links on the login screen,
 * the links in the consent dialog, and the standalone agreement and guide screens. Robolectric's
 * WebView does not render. Each test therefore reads the last URL handed to the WebView through
 * its shadow and compares it with the expected document. Activities started by a click are picked
 * up with startNext or from the application shadow, then built explicitly.
 */
package com.gallafen.first.ui.main;

import static com.gallafen.first.ui.NewLoginActivityTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.GuideActivity;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.NewLoginActivityTest;
import com.gallafen.first.ui.UserAgreementActivity;
import com.gallafen.first.ui.WebActivity;
import com.gallafen.first.ui.dialog.PIPDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebView2ActivityTest extends AppTest {

    /**
     * The shadow records the last URL passed to the WebView; nothing is fetched.
     */
    private static String loaded(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void readTheAgreementsFromTheLogInScreen() {
        NewLoginActivity login = NewLoginActivityTest.openFromMine();
        login.findViewById(R.id.user_service_agreement).performClick();
        // Each link opens its own WebView2Activity, which loads the document's full address.
        WebView2Activity service = startNext(WebView2Activity.class).get();
        assertEquals("https://mobile.app.example/api/userAgreement.html", loaded(service.findViewById(R.id.web_view)));
        // The back button finishes this screen, and the login screen stays in place for the next
        // link.
        service.findViewById(R.id.back).performClick();
        assertTrue(service.isFinishing());

        login.findViewById(R.id.user_privacy_agreement).performClick();
        WebView2Activity privacy = startNext(WebView2Activity.class).get();
        assertEquals("https://mobile.app.example/api/userPrivacy.html", loaded(privacy.findViewById(R.id.web_view)));
        // reading the agreement does not tick it: logging in still asks for it
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
    }

    @Test
    public void theConsentDialogLinksOpenTheAgreementInTheWebScreen() {
        MainActivity main = NewLoginActivityTest.startApp().get();
        PIPDialog pip = PIPDialog.newInstance();
        pip.show(main.getSupportFragmentManager(), "pip");
        // Runs the posted fragment transaction, so the dialog's view exists before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView msg = pip.getView().findViewById(R.id.msg);
        ClickableSpan[] links = ((Spanned) msg.getText()).getSpans(0, msg.getText().length(), ClickableSpan.class);
        // The message must carry exactly two links; the first one opens the user agreement.
        assertEquals(2, links.length);
        links[0].onClick(msg);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // With the component cleared, the intent resolves as an implicit VIEW intent, which shows
        // that the manifest routes it to WebActivity.
        Intent resolved = new Intent(view).setComponent(null);
        assertEquals(WebActivity.class.getName(), resolved.resolveActivity(main.getPackageManager()).getClassName());
        // The same intent, data intact, is then built as WebActivity, and the loaded page must be
        // the user agreement.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, view.setClass(main, WebActivity.class)).setup().get();
        assertTrue(String.valueOf(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl()).endsWith("userAgreement.html"));
    }

    @Test
    public void agreementAndGuidePagesLoadTheirDocuments() {
        // The login extra set to privacy selects the privacy policy's title and document.
        UserAgreementActivity privacy = Robolectric.buildActivity(UserAgreementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAgreementActivity.class).putExtra("login", "privacy")).setup().get();
        assertEquals("隐私政策", privacy.<TextView>findViewById(R.id.tv_agreement_title).getText().toString());
        assertTrue(loaded(privacy.findViewById(R.id.web)).endsWith("userPrivacy.html"));
        // The guide screen takes no extras and shows the user agreement.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(loaded(guide.findViewById(R.id.web)).endsWith("userAgreement.html"));
        guide.findViewById(R.id.back_btn).performClick();
        assertTrue(guide.isFinishing());
    }
}
