package valvadex.ai_skillcity634.SavvySMISGateway;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;

import com.google.appinventor.components.runtime.Form;

import gateway.GatewayServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** The host's part of a run of Screen2 against the gateway server stand-in (see README's Start). */
@RunWith(RobolectricTestRunner.class)
public class Screen2Run {
    private int toasts;
    private int dialogs;

    @Test
    public void run() throws Exception {
        // Port 0 lets the server take any free port.
        GatewayServer server = new GatewayServer(0);
        // The system properties outbox, sms and seconds are all optional; seconds defaults to 60.
        String outbox = System.getProperty("outbox");
        if (outbox != null) {
            server.queue(Files.readString(Path.of(outbox)));
        }
        // The server URL becomes the screen's start value and so its SERVER global.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Screen2.class)
                .putExtra(Form.ARGUMENT_NAME, server.url());
        Screen2 screen = Robolectric.buildActivity(Screen2.class, intent).setup().get();
        String sms = System.getProperty("sms");
        for (String line : sms == null ? List.<String>of() : Files.readAllLines(Path.of(sms))) {
            // Each line must be "number,text"; a line without a comma throws here.
            String[] parts = line.split(",", 2);
            screen.Texting1.MessageReceived(parts[0], parts[1]);
            report(0);
        }
        ShadowSmsManager smsManager = shadowOf(SmsManager.getDefault());
        // Time advances one simulated second at a time. SmsManager keeps only the last SMS sent,
        // so if two were sent within one second, only the later one would be printed.
        for (int second = 1; second <= Integer.getInteger("seconds", 60); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ShadowSmsManager.TextSmsParams sent = smsManager.getLastSentTextMessageParams();
            if (sent != null) {
                System.out.println(second + "s: SMS out to " + sent.getDestinationAddress() + ": " + sent.getText());
                // Cleared so that the same SMS is not printed again on the next second.
                smsManager.clearLastSentTextMessageParams();
            }
            report(second);
        }
        System.out.println("Server inbox: " + server.inbox());
        server.stop();
    }

    /**
     * toasts and dialogs count what has already been printed, so each alert and dialog is printed
     * once.
     */
    private void report(int second) {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println(second + "s: alert: " + ShadowToast.getTextOfLatestToast());
        }
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (; dialogs < shown.size(); dialogs++) {
            AlertDialog dialog = (AlertDialog) shown.get(dialogs);
            System.out.println(second + "s: dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        }
    }
}
