package valvadex.ai_skillcity634.SavvySMISGateway;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Texting;
import com.google.appinventor.components.runtime.Web;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Stream;

/**
 * The gateway screen: fetches the messages that the school's gateway server has queued and sends
 * them as SMS, and forwards the SMS that the phone receives to that server. Its procedures,
 * handlers and designer properties are reached through {@link Screen2$frame} by selector.
 */
public class Screen2 extends Form {
    /** The running screen, for the static lambdas. */
    public static Screen2 Screen2;
    /**
     * Keys of globalVarEnvironment: OUTBOX holds the queue of lines still to send as SMS, and
     * SERVER holds the base URL that "outbox" and "inbox" are appended to.
     */
    static final Symbol OUTBOX = Symbol.valueOf("g$outbox");
    static final Symbol SERVER = Symbol.valueOf("g$server");

    final Screen2$frame frame = new Screen2$frame();
    /**
     * Each selector is the number by which Screen2$frame picks the code to run, so changing a
     * selector here means changing it there as well.
     */
    public final ModuleMethod getSimpleName = new ModuleMethod(frame, 1, "getSimpleName", 4097);
    public final ModuleMethod onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    public final ModuleMethod androidLogForm = new ModuleMethod(frame, 3, "android-log-form", 4097);
    public final ModuleMethod addToFormEnvironment = new ModuleMethod(frame, 4, "add-to-form-environment", 8194);
    public final ModuleMethod lookupInFormEnvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment", 8193);
    public final ModuleMethod isBoundInFormEnvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment", 4097);
    public final ModuleMethod addToGlobalVarEnvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment", 8194);
    public final ModuleMethod addToEvents = new ModuleMethod(frame, 9, "add-to-events", 8194);
    public final ModuleMethod addToComponents = new ModuleMethod(frame, 10, "add-to-components", 16388);
    public final ModuleMethod addToGlobalVars = new ModuleMethod(frame, 11, "add-to-global-vars", 8194);
    public final ModuleMethod addToFormDoAfterCreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation", 4097);
    public final ModuleMethod sendError = new ModuleMethod(frame, 13, "send-error", 4097);
    public final ModuleMethod processException = new ModuleMethod(frame, 14, "process-exception", 4097);
    public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 15, "dispatchEvent", 16388);
    public final ModuleMethod dispatchGenericEvent = new ModuleMethod(frame, 16, "dispatchGenericEvent", 16388);
    public final ModuleMethod lookupHandler = new ModuleMethod(frame, 17, "lookup-handler", 8194);
    public final ModuleMethod $define = new ModuleMethod(frame, 19, "$define", 0);

    /**
     * formEnvironment binds the screen, each component and each handler by symbol;
     * globalVarEnvironment holds the evaluated global variables.
     */
    final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /** What $define queues: events {componentName, eventName}, globals {symbol, thunk}, components
     *  {container, type, name, initThunk}, and the thunks to run after creation. */
    final List<Object[]> events = new ArrayList<>();
    final List<Object[]> globalVars = new ArrayList<>();
    final List<Object[]> components = new ArrayList<>();
    final List<Object> formDoAfterCreation = new ArrayList<>();

    public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10,
            Label11, Label12, Label13, Label14, Label15, Label16, Label17;
    public ListPicker ListPicker1;
    public Image Image2;
    public Web Web1, Web3;
    public Clock Clock1, Clock2;
    public Texting Texting1;
    public Notifier Notifier1;

    /**
     * The frame calls back into this instance, so it must point here before $define or any handler
     * runs.
     */
    public Screen2() {
        frame.$main = this;
    }

    public Object getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Log.i("Screen2", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm("Adding " + name + " to the form environment with value " + object);
        formEnvironment.put(name, object);
    }

    /**
     * An unbound name gives Boolean.FALSE, so it looks the same as a name bound to FALSE; use
     * isBoundInFormEnvironment to tell them apart.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk) {
        components.add(new Object[] {container, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        globalVars.add(new Object[] {var, valThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error) {
        Log.e("Screen2", String.valueOf(error));
    }

    /**
     * ex must be a Throwable, or the cast throws. The dialog's only button finishes the whole
     * screen.
     */
    public Object processException(Object ex) {
        String message = ((Throwable) ex).getMessage();
        sendError(message);
        new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(message)
                .setNeutralButton("End Application", (dialog, which) -> finish()).show();
        return Values.empty;
    }

    /**
     * Returns true only when this screen's handler for componentName ran without throwing.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Symbol name = Symbol.valueOf(componentName);
        // An unbound name is unregistered, so later events of this kind skip it, even if it is
        // bound afterwards.
        if (!isBoundInFormEnvironment(name)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // Another component raised an event of the same name, so it is not meant for this handler.
        if (lookupInFormEnvironment(name) != component) {
            return false;
        }
        // A missing handler looks up as FALSE and fails the cast. That error, like any error
        // thrown by the handler, becomes a Runtime Error dialog rather than reaching the
        // component.
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
            return true;
        } catch (Throwable e) {
            processException(e);
            return false;
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Handlers for any component of a type are bound as "any$<simple class name>$<event>".
        // When none is bound, the lookup gives FALSE and nothing runs.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if (handler instanceof ModuleMethod) {
            try {
                ((ModuleMethod) handler).applyN(Stream.concat(Stream.of(component, notAlreadyHandled), Stream.of(args)).toArray());
            } catch (Throwable e) {
                processException(e);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName((String) componentName, (String) eventName)));
    }

    /**
     * Until the try block, this only queues work. The queues are then drained in a fixed order:
     * event registrations, global values, after-creation thunks, component construction, and
     * finally the components' property thunks.
     */
    @Override
    public void $define() {
        // Set first, because the static property lambdas reach the components through this field.
        Screen2 = this;
        // Must be bound before the components are built, since every component looks up "Screen2"
        // as its container.
        addToFormEnvironment(Symbol.valueOf("Screen2"), this);
        addToGlobalVars(Symbol.valueOf("*the-null-value*"), thunk(18));
        addToGlobalVars(OUTBOX, thunk(20));
        addToGlobalVars(SERVER, thunk(21));
        addToFormDoAfterCreation(thunk(22));
        handler("Screen2", "Initialize", 23, 0);
        handler("Screen2", "ErrorOccurred", 24, 16388);
        handler("Screen2", "BackPressed", 25, 0);
        // Queue order is the order the views appear on screen: Screen2Test finds Label1 at index
        // 0, ListPicker1 at 1 and Image2 at 8.
        component(Label.class, "Label1", 27);
        component(ListPicker.class, "ListPicker1", 29);
        handler("ListPicker1", "BeforePicking", 30, 0);
        handler("ListPicker1", "AfterPicking", 31, 0);
        // Selectors run 2*i+29, so Label2 gets 33 and Label7 gets 43, which leaves 45 for Image2.
        for (int i = 2; i <= 7; i++) {
            component(Label.class, "Label" + i, 2 * i + 29);
        }
        component(Image.class, "Image2", 45);
        handler("Image2", "Click", 46, 0);
        // Selectors run 2*i+32, so Label8 gets 48 and Label17 gets 66, which leaves 68 for Web1.
        for (int i = 8; i <= 17; i++) {
            component(Label.class, "Label" + i, 2 * i + 32);
        }
        component(Web.class, "Web1", 68);
        handler("Web1", "GotText", 69, 16388);
        component(Clock.class, "Clock1", 71);
        handler("Clock1", "Timer", 72, 0);
        component(Texting.class, "Texting1", 74);
        handler("Texting1", "MessageReceived", 75, 8194);
        // Web3 has no property thunk; it is queued with FALSE, which the last loop skips.
        component(Web.class, "Web3", null);
        handler("Web3", "GotText", 76, 16388);
        component(Clock.class, "Clock2", 78);
        handler("Clock2", "Timer", 79, 0);
        component(Notifier.class, "Notifier1", 81);
        handler("Notifier1", "AfterChoosing", 82, 4097);
        try {
            for (Object[] event : events) {
                EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
            }
            // Each global's value comes from running its thunk once, here, before any component
            // exists.
            for (Object[] var : globalVars) {
                addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
            }
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
            // A type without a (Form) constructor, or a name with no matching public field, throws
            // here. The rest of the components are then never built, and only the Runtime Error
            // dialog shows.
            for (Object[] c : components) {
                Object container = lookupInFormEnvironment((Symbol) c[0]);
                Object component = ((Class<?>) c[1]).getConstructor(Form.class).newInstance(container);
                addToFormEnvironment((Symbol) c[2], component);
                Screen2.class.getField(c[2].toString()).set(this, component);
            }
            // This runs only after every component exists, so a property thunk may refer to any
            // component.
            for (Object[] c : components) {
                if (c[3] instanceof ModuleMethod) {
                    ((ModuleMethod) c[3]).applyN();
                }
            }
        } catch (Throwable e) {
            processException(e);
        }
    }

    private ModuleMethod thunk(int selector) {
        return new ModuleMethod(frame, selector, null, 0);
    }

    /** Binds the handler at selector under its full event name and queues its event. */
    private void handler(String componentName, String eventName, int selector, int argsInfo) {
        String fullName = EventDispatcher.makeFullEventName(componentName, eventName);
        addToFormEnvironment(Symbol.valueOf(fullName), new ModuleMethod(frame, selector, fullName, argsInfo));
        addToEvents(componentName, eventName);
    }

    /** Queues a component of Screen2 whose designer properties are the thunk at initSelector. */
    private void component(Class<?> type, String name, Integer initSelector) {
        addToComponents(Symbol.valueOf("Screen2"), type, Symbol.valueOf(name),
                initSelector == null ? Boolean.FALSE : thunk(initSelector));
    }

    /**
     * The list that the OUTBOX global holds. This is null until $define has evaluated the globals.
     */
    @SuppressWarnings("unchecked")
    List<Object> outbox() {
        return (List<Object>) globalVarEnvironment.get(OUTBOX);
    }

    static Object lambda2() {
        return null;
    }

    static Object lambda3() {
        return new ArrayList<Object>();
    }

    static Object lambda4() {
        return "";
    }

    static Object lambda5() {
        Screen2.Title("SMS Gateway");
        return Values.empty;
    }

    /**
     * The start value is stored as-is; when no start value is given, the Form supplies "". Because
     * Clock1$Timer appends "outbox" to it, it should end with "/". Fetching starts only after
     * SERVER is set here.
     */
    public Object Screen2$Initialize() {
        addToGlobalVarEnvironment(SERVER, getStartValue());
        Clock1.TimerEnabled(true);
        return Values.empty;
    }

    /**
     * A web request that fails to connect reports here, and the alert shows the message.
     * Screen2Test sees a message ending with the URL that was requested.
     */
    public Object Screen2$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) {
        Notifier1.ShowAlert(String.valueOf(message));
        return Values.empty;
    }

    /**
     * The answer arrives in Notifier1$AfterChoosing, which acts only on the exact button text
     * "Stop".
     */
    public Object Screen2$BackPressed() {
        Notifier1.ShowChooseDialog("Stop the gateway and close this screen?", "SMS Gateway", "Stop", "Cancel", false);
        return Values.empty;
    }

    static Object lambda6() { return lambda7(); }

    static Object lambda7() {
        Screen2.Label1.Text("SMS Gateway");
        return Values.empty;
    }

    static Object lambda8() { return lambda9(); }

    static Object lambda9() {
        Screen2.ListPicker1.Text("Outbox");
        return Values.empty;
    }

    /**
     * The picker lists whatever is in the queue at the moment it opens.
     */
    public Object ListPicker1$BeforePicking() {
        ListPicker1.Elements(outbox());
        return Values.empty;
    }

    /**
     * List.remove(Object) removes only the first line equal to the selection, so of two identical
     * queued lines, one stays.
     */
    public Object ListPicker1$AfterPicking() {
        outbox().remove(ListPicker1.Selection());
        return Values.empty;
    }

    static Object lambda10() { return lambda11(); }

    static Object lambda11() {
        Screen2.Label2.Text("Pick a queued message to cancel it");
        return Values.empty;
    }

    static Object lambda12() { return lambda13(); }

    static Object lambda13() {
        Screen2.Label3.Text("Messages are fetched every 30 seconds");
        return Values.empty;
    }

    static Object lambda14() { return lambda15(); }

    static Object lambda15() {
        Screen2.Label4.Text("and sent one every 5 seconds");
        return Values.empty;
    }

    static Object lambda16() { return lambda17(); }

    static Object lambda17() {
        Screen2.Label5.Text("Received SMS go to the server");
        return Values.empty;
    }

    static Object lambda18() { return lambda19(); }

    static Object lambda19() {
        Screen2.Label6.Text("Status: see the alerts");
        return Values.empty;
    }

    static Object lambda20() { return lambda21(); }

    static Object lambda21() {
        Screen2.Label7.Text("Tap the picture to pause or resume");
        return Values.empty;
    }

    static Object lambda22() throws IOException { return lambda23(); }

    static Object lambda23() throws IOException {
        Screen2.Image2.Picture("gateway.png");
        Screen2.Image2.Clickable(true);
        return Values.empty;
    }

    /**
     * Only Clock1 (fetching) pauses; Clock2 keeps sending whatever is already queued.
     */
    public Object Image2$Click() {
        Clock1.TimerEnabled(!Clock1.TimerEnabled());
        Notifier1.ShowAlert(Clock1.TimerEnabled() ? "Gateway running" : "Gateway paused");
        return Values.empty;
    }

    static Object lambda24() { return lambda25(); }

    static Object lambda25() {
        Screen2.Label8.Text("Keep this screen open");
        return Values.empty;
    }

    static Object lambda26() { return lambda27(); }

    static Object lambda27() {
        Screen2.Label9.Text("The phone needs");
        return Values.empty;
    }

    static Object lambda28() { return lambda29(); }

    static Object lambda29() {
        Screen2.Label10.Text("credit to send SMS");
        return Values.empty;
    }

    static Object lambda30() { return lambda31(); }

    static Object lambda31() {
        Screen2.Label11.Text("a data connection");
        return Values.empty;
    }

    static Object lambda32() { return lambda33(); }

    static Object lambda33() {
        Screen2.Label12.Text("its charger plugged in");
        return Values.empty;
    }

    static Object lambda34() { return lambda35(); }

    static Object lambda35() {
        Screen2.Label13.Text("Back stops the gateway");
        return Values.empty;
    }

    static Object lambda36() { return lambda37(); }

    static Object lambda37() {
        Screen2.Label14.Text("Sent SMS cost credit");
        return Values.empty;
    }

    static Object lambda38() { return lambda39(); }

    static Object lambda39() {
        Screen2.Label15.Text("Replies reach the school");
        return Values.empty;
    }

    static Object lambda40() { return lambda41(); }

    static Object lambda41() {
        Screen2.Label16.Text("Version 1.0");
        return Values.empty;
    }

    static Object lambda42() { return lambda43(); }

    static Object lambda43() {
        Screen2.Label17.Text("Savvy SMIS");
        return Values.empty;
    }

    static Object lambda44() { return lambda45(); }

    static Object lambda45() {
        Screen2.Web1.Timeout(10000);
        return Values.empty;
    }

    public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
        // Only code 200 queues anything. Any other code shows an alert, and nothing from that
        // response is queued.
        if (((Number) responseCode).intValue() == 200) {
            // Splits on both LF and CRLF. Lines are queued unchecked, so a line without a comma
            // fails only when Clock2$Timer sends it.
            for (String line : responseContent.toString().split("\r?\n")) {
                if (!line.isBlank()) {
                    outbox().add(line);
                }
            }
        } else {
            Notifier1.ShowAlert("Server answered " + responseCode);
        }
        return Values.empty;
    }

    static Object lambda46() { return lambda47(); }

    static Object lambda47() {
        // 30000 ms is one fetch every 30 seconds. The timer is disabled here so that no fetch runs
        // before Initialize sets SERVER.
        Screen2.Clock1.TimerInterval(30000);
        Screen2.Clock1.TimerEnabled(false);
        return Values.empty;
    }

    public Object Clock1$Timer() {
        Web1.Url(globalVarEnvironment.get(SERVER) + "outbox");
        Web1.Get();
        return Values.empty;
    }

    static Object lambda48() { return lambda49(); }

    static Object lambda49() {
        Screen2.Texting1.ReceivingEnabled(3);
        return Values.empty;
    }

    public void Texting1$MessageReceived(Object number, Object messageText) {
        // The body posted is "number,text"; the text may itself contain commas.
        Web3.Url(globalVarEnvironment.get(SERVER) + "inbox");
        Web3.PostText(number + "," + messageText);
    }

    public Object Web3$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
        // Any answer from the server, including an error body, is shown as an alert; Screen2Test
        // expects "stored 1".
        Notifier1.ShowAlert(String.valueOf(responseContent));
        return Values.empty;
    }

    static Object lambda50() { return lambda51(); }

    static Object lambda51() {
        // 5000 ms means at most one SMS every 5 seconds.
        Screen2.Clock2.TimerInterval(5000);
        return Values.empty;
    }

    /** Sends the first queued line as an SMS: the number before its first comma, the text after. */
    public Object Clock2$Timer() {
        // An empty queue sends nothing on this tick.
        if (!outbox().isEmpty()) {
            // The line is removed before it is sent. With limit 2, "+2,b,c" gives "+2" and "b,c".
            // A line with no comma gives one element, so sms[1] throws; because the line is
            // already gone, the next tick moves on.
            String[] sms = outbox().remove(0).toString().split(",", 2);
            Texting1.PhoneNumber(sms[0]);
            Texting1.Message(sms[1]);
            Texting1.SendMessageDirect();
        }
        return Values.empty;
    }

    static Object lambda52() { return lambda53(); }

    static Object lambda53() {
        Screen2.Notifier1.NotifierLength(1);
        return Values.empty;
    }

    public Object Notifier1$AfterChoosing(Object choice) {
        if ("Stop".equals(choice)) {
            // Both timers are stopped before finish, so no fetch or send is started while the
            // screen closes.
            Clock1.TimerEnabled(false);
            Clock2.TimerEnabled(false);
            finish();
        }
        return Values.empty;
    }
}
