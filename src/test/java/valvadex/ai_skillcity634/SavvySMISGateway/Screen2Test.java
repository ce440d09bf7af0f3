package valvadex.ai_skillcity634.SavvySMISGateway;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gateway.GatewayServer;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
    GatewayServer server;
    Screen2 screen;

    @Before
    public void open() throws Exception {
        // Port 0 lets each test's server take any free port.
        server = new GatewayServer(0);
        screen = open(server.url());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * startValue becomes the screen's SERVER global.
     */
    static Screen2 open(String startValue) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Screen2.class).putExtra(Form.ARGUMENT_NAME, startValue);
        return Robolectric.buildActivity(Screen2.class, intent).setup().get();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Children of the Form's layout, in the order the components were queued in $define.
     */
    View view(int index) {
        return ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void frameDispatchesToScreen2() throws Throwable {
        Symbol x = Symbol.valueOf("x");
        screen.addToFormEnvironment.applyN(x, 5);
        assertEquals(5, screen.lookupInFormEnvironment.applyN(x));
        assertEquals(Boolean.FALSE, screen.lookupInFormEnvironment.applyN(Symbol.valueOf("y")));
        assertEquals("none", screen.lookupInFormEnvironment.applyN(Symbol.valueOf("y"), "none"));
        // The frame checks argument types and count: a String where a Symbol is expected fails
        // with WrongType naming the procedure, and too few arguments fails with
        // IllegalArgumentException.
        WrongType e = assertThrows(WrongType.class, () -> screen.addToFormEnvironment.applyN("x", 5));
        assertTrue(e.getMessage(), e.getMessage().matches("Argument #1 .*'add-to-form-environment'.*"));
        assertThrows(IllegalArgumentException.class, () -> screen.addToFormEnvironment.applyN(x));
    }

    @Test
    public void opens() {
        assertEquals("SMS Gateway", screen.getTitle());
        assertEquals(server.url(), screen.globalVarEnvironment.get(Screen2.SERVER));
        assertTrue(screen.Clock1.TimerEnabled());
        assertEquals("SMS Gateway", ((TextView) view(0)).getText().toString());
        assertEquals("Outbox", ((TextView) view(1)).getText().toString());
    }

    @Test
    public void dispatchEventRules() {
        // Clock9 is not bound yet, so this first dispatch unregisters it.
        EventDispatcher.registerEventForDelegation(screen, "Clock9", "Timer");
        assertFalse(screen.dispatchEvent(screen.Clock1, "Clock9", "Timer", new Object[0]));
        screen.addToFormEnvironment(Symbol.valueOf("Clock9"), screen.Clock1);
        screen.addToFormEnvironment(Symbol.valueOf("Clock9$Timer"), screen.getSimpleName);
        // Clock9 is bound now but stays unregistered, so raising Timer never reaches its handler.
        EventDispatcher.dispatchEvent(screen.Clock1, "Timer");
        assertNull("Clock9 was unregistered", dialog());
        // A component other than the one bound to Clock9 is refused quietly, without a dialog.
        assertFalse(screen.dispatchEvent(screen.Clock2, "Clock9", "Timer", new Object[0]));
        assertNull(dialog());
        // The handler bound under Clock9$Timer expects one argument but gets none; the error is
        // shown as a Runtime Error dialog.
        assertFalse(screen.dispatchEvent(screen.Clock1, "Clock9", "Timer", new Object[0]));
        assertEquals("Runtime Error", shadowOf(dialog()).getTitle());
    }

    @Test
    public void fetchesAndSendsOneATick() {
        // At 30 s the fetch queues three lines and the first is sent. At 35 s "no comma" fails to
        // send, and at 40 s "+2" goes out with text "b,c".
        server.queue("+1,a\nno comma\n+2,b,c");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        idle(30);
        assertEquals("+1", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(List.of("no comma", "+2,b,c"), screen.outbox());
        idle(5);
        assertEquals("Runtime Error", shadowOf(dialog()).getTitle());
        idle(5);
        assertEquals("+2", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("b,c", sms.getLastSentTextMessageParams().getText());
    }

    @Test
    public void fetchErrorsAreAlerted() throws Exception {
        open(server.url() + "missing/");
        idle(30);
        assertEquals("Server answered 404", ShadowToast.getTextOfLatestToast());
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        int port;
        // The socket is closed again, so nothing listens on the port and connecting to it fails.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        open("http://" + host + ":" + port + "/");
        idle(30);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("http://" + host + ":" + port + "/outbox"));
    }

    @Test
    public void forwardsIncomingSms() {
        screen.Texting1.MessageReceived("+3", "hi");
        assertEquals(List.of("+3,hi"), server.inbox());
        assertEquals("stored 1", ShadowToast.getTextOfLatestToast());
        // With receiving set to 1, an incoming SMS is no longer forwarded.
        screen.Texting1.ReceivingEnabled(1);
        screen.Texting1.MessageReceived("+4", "lost");
        assertEquals(1, server.inbox().size());
    }

    @Test
    public void pickingALineCancelsIt() {
        screen.outbox().addAll(List.of("+1,a", "+2,b"));
        view(1).performClick();
        assertArrayEquals(new String[] {"+1,a", "+2,b"}, shadowOf(dialog()).getItems());
        // Picking the first item cancels "+1,a" and leaves "+2,b" queued.
        shadowOf(dialog()).clickOnItem(0);
        assertEquals(List.of("+2,b"), screen.outbox());
    }

    @Test
    public void imagePausesAndResumes() {
        // Index 8 follows Label1, ListPicker1 and Label2 to Label7.
        view(8).performClick();
        assertFalse(screen.Clock1.TimerEnabled());
        assertEquals("Gateway paused", ShadowToast.getTextOfLatestToast());
        view(8).performClick();
        assertTrue(screen.Clock1.TimerEnabled());
        assertEquals("Gateway running", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeClosing() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // The negative button is Cancel, which keeps the screen open; the positive button is Stop.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the posted click so that AfterChoosing has been handled before the check.
        idle(0);
        assertFalse(screen.isFinishing());
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(screen.isFinishing());
        assertFalse(screen.Clock1.TimerEnabled() || screen.Clock2.TimerEnabled());
    }
}
