/*
 * Routes calls to the Screen2 form's procedures through Kawa's ModuleMethod mechanism. Each
 * procedure carries an integer selector, and the switch statements here map that selector to a
 * method on the shared $main instance or to a static lambda on Screen2. A call has two steps: a
 * matchN method checks the N arguments, stores them in the CallContext with the procedure and
 * returns 0 to accept, and the matching applyN method later makes the real call. Any selector not
 * listed here falls through to the ModuleBody superclass. One selector can appear under more than
 * one arity, as 5 does for one and two arguments.
 */
package valvadex.ai_skillcity634.SavvySMISGateway;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state except $main, so every instance-method case in the apply methods goes through
 * that one Screen2 reference.
 */
public class Screen2$frame extends ModuleBody {
    /**
     * Receives every non-static call made by the apply methods. This class reads the field but
     * never assigns it, so it must be set from outside before any of those selectors run, or the
     * call throws NullPointerException.
     */
    Screen2 $main;

    /**
     * Accepts zero-argument calls for the listed selectors by recording the procedure and setting
     * pc to 0, the number of stored arguments, then returning 0. There is nothing to check, so a
     * listed selector always matches. For example, selector 23 matches here and apply0 later runs
     * Screen2$Initialize. Selectors missing from the run 18 to 81, such as 24, 69, 75 and 76, take
     * two or four arguments and are matched in match2 or match4 instead.
     */
    @Override
    public int match0(ModuleMethod method, CallContext context) {
        switch (method.selector) {
            case 18:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 19:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 20:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 21:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 22:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 23:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 25:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 26:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 27:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 28:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 29:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 30:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 31:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 32:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 33:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 34:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 35:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 36:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 37:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 38:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 39:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 40:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 41:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 42:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 43:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 44:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 45:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 46:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 47:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 48:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 49:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 50:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 51:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 52:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 53:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 54:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 55:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 56:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 57:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 58:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 59:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 60:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 61:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 62:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 63:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 64:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 65:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 66:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 67:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 68:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 70:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 71:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 72:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 73:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 74:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 77:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 78:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 79:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 80:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 81:
                context.proc = method;
                context.pc = 0;
                return 0;
            // Any other selector is left to the ModuleBody implementation of match0.
            default:
                return super.match0(method, context);
        }
    }

    /**
     * Accepts one-argument calls by storing the argument in value1 and setting pc to 1, so the
     * stored count fits the apply1 path. Selectors 2, 5, 7 and 14 first require a given type and
     * return -786431 without touching the context when it fails. The other listed selectors accept
     * any object, null included.
     */
    @Override
    public int match1(ModuleMethod method, Object obj, CallContext context) {
        switch (method.selector) {
            case 1:
                context.value1 = obj;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 2:
                // instanceof is false for null as well as for other types, so a null argument to
                // selector 2 also returns -786431 and value1 keeps its earlier content.
                if (!(obj instanceof Screen2)) {
                    return -786431;
                }
                context.value1 = obj;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 3:
                context.value1 = obj;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 5:
                // This is the one-argument form of selector 5. match2 handles its two-argument
                // form, and the caller's arity decides which of the two runs.
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = obj;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = obj;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 12:
                context.value1 = obj;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 13:
                context.value1 = obj;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 14:
                if (!(obj instanceof Screen2)) {
                    return -786431;
                }
                context.value1 = obj;
                context.proc = method;
                context.pc = 1;
                return 0;
            // Selector 82 takes its argument unchecked, and apply1 hands it to
            // Notifier1$AfterChoosing.
            case 82:
                context.value1 = obj;
                context.proc = method;
                context.pc = 1;
                return 0;
            default:
                return super.match1(method, obj, context);
        }
    }

    /**
     * Accepts two-argument calls by storing the values in value1 and value2 with pc set to 2. For
     * selectors 4, 5 and 8 the first argument must be a Symbol, and -786431 is returned otherwise.
     * The second argument is never checked for any selector, so it may be null or of any type.
     */
    @Override
    public int match2(ModuleMethod method, Object obj, Object obj2, CallContext context) {
        switch (method.selector) {
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = obj;
                context.value2 = obj2;
                context.proc = method;
                context.pc = 2;
                return 0;
            // Selector 5 also has a one-argument entry in match1. The two entries lead to
            // different lookupInFormEnvironment overloads in apply1 and apply2.
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = obj;
                context.value2 = obj2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 8:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = obj;
                context.value2 = obj2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 9:
                context.value1 = obj;
                context.value2 = obj2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 11:
                context.value1 = obj;
                context.value2 = obj2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 17:
                context.value1 = obj;
                context.value2 = obj2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 75:
                context.value1 = obj;
                context.value2 = obj2;
                context.proc = method;
                context.pc = 2;
                return 0;
            default:
                return super.match2(method, obj, obj2, context);
        }
    }

    /**
     * Accepts four-argument calls by storing all four values with pc set to 4. Selectors 15 and 16
     * check the arguments one at a time and store each as soon as it passes, so a failure can
     * leave earlier values already in the context. The failure code rises by one for each
     * position: -786431 for the first argument, -786430 for the second, -786429 for the third and
     * -786428 for the fourth.
     */
    @Override
    public int match4(ModuleMethod method, Object obj, Object obj2, Object obj3, Object obj4, CallContext context) {
        switch (method.selector) {
            case 10:
                context.value1 = obj;
                context.value2 = obj2;
                context.value3 = obj3;
                context.value4 = obj4;
                context.proc = method;
                context.pc = 4;
                return 0;
            // For example, a Screen2, a Component and an Integer given to selector 15 fail at the
            // third check and return -786429, with value1 and value2 already set.
            case 15:
                if (!(obj instanceof Screen2)) {
                    return -786431;
                }
                context.value1 = obj;
                if (!(obj2 instanceof Component)) {
                    return -786430;
                }
                context.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                context.value3 = obj3;
                if (!(obj4 instanceof String)) {
                    return -786428;
                }
                context.value4 = obj4;
                context.proc = method;
                context.pc = 4;
                return 0;
            // Selector 16 checks only the first three arguments. The fourth is stored as given,
            // with no type test.
            case 16:
                if (!(obj instanceof Screen2)) {
                    return -786431;
                }
                context.value1 = obj;
                if (!(obj2 instanceof Component)) {
                    return -786430;
                }
                context.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                context.value3 = obj3;
                context.value4 = obj4;
                context.proc = method;
                context.pc = 4;
                return 0;
            // Selectors 24, 69 and 76 accept any four values without checks.
            case 24:
                context.value1 = obj;
                context.value2 = obj2;
                context.value3 = obj3;
                context.value4 = obj4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 69:
                context.value1 = obj;
                context.value2 = obj2;
                context.value3 = obj3;
                context.value4 = obj4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 76:
                context.value1 = obj;
                context.value2 = obj2;
                context.value3 = obj3;
                context.value4 = obj4;
                context.proc = method;
                context.pc = 4;
                return 0;
            default:
                return super.match4(method, obj, obj2, obj3, obj4, context);
        }
    }

    /**
     * Makes the one-argument call that match1 accepted, using the selector to pick the target.
     * Calls whose result is not used give back Values.empty. Java booleans are returned as the
     * shared Boolean.TRUE or Boolean.FALSE constants rather than new Boolean objects.
     */
    @Override
    public Object apply1(ModuleMethod method, Object obj) throws Throwable {
        switch (method.selector) {
            case 1:
                return this.$main.getSimpleName(obj);
            // Selector 2 casts its argument to Bundle before calling onCreate.
            case 2: {
                Bundle bundle;
                // A failed cast is rethrown as WrongType naming onCreate and argument position 1,
                // so the error names the procedure rather than a bare cast failure. A null
                // argument passes the cast and reaches onCreate as null.
                try {
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.$main.androidLogForm(obj);
                return Values.empty;
            // Uses the one-argument lookupInFormEnvironment. Selector 5 in apply2 passes a second
            // value as well.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // Returning the shared constant means a false result is the very object
                // Boolean.FALSE, which matters to identity tests such as the one in the selector
                // 16 case of apply4.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Selectors 12 and 13 pass the argument on unchanged and discard any result, returning
            // Values.empty.
            case 12:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.$main.sendError(obj);
                return Values.empty;
            // Unlike selectors 12 and 13, processException's result is returned to the caller.
            case 14:
                return this.$main.processException(obj);
            case 82:
                return this.$main.Notifier1$AfterChoosing(obj);
            default:
                return super.apply1(method, obj);
        }
    }

    /**
     * Makes the four-argument call that match4 accepted. Selectors 15 and 16 cast each argument on
     * its own, so the WrongType names the procedure and the exact position, 1 to 4, that failed.
     * The other selectors pass all four values uncast.
     */
    @Override
    public Object apply4(ModuleMethod method, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (method.selector) {
            case 10:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            // Here obj becomes the component, obj2 the component name, obj3 the event name and
            // obj4 the Object[] of event arguments. For example, a List given as the fourth value
            // throws WrongType for dispatchEvent at position 4.
            case 15: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // The boolean result of dispatchEvent comes back as one of the shared Boolean
                // constants.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            // obj is cast to the component, obj2 to the event name and obj4 to the argument array.
            // obj3 is never cast: it is turned into a boolean in the call below, so it cannot
            // raise WrongType.
            case 16: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
                String eventName;
                try {
                    eventName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                }
                // Only the exact Boolean.FALSE instance counts as false. For example, Boolean.TRUE,
                // a string or null all give true, and Boolean.FALSE gives false.
                this.$main.dispatchGenericEvent(component, eventName, obj3 != Boolean.FALSE, args);
                return Values.empty;
            }
            // The three event handlers below receive their arguments uncast, and each handler's
            // result is returned as it is.
            case 24:
                return this.$main.Screen2$ErrorOccurred(obj, obj2, obj3, obj4);
            case 69:
                return this.$main.Web1$GotText(obj, obj2, obj3, obj4);
            case 76:
                return this.$main.Web3$GotText(obj, obj2, obj3, obj4);
            default:
                return super.apply4(method, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Makes the two-argument call that match2 accepted. Only selectors 4, 5 and 8 cast the first
     * value to Symbol. The second value is always passed on uncast.
     */
    @Override
    public Object apply2(ModuleMethod method, Object obj, Object obj2) throws Throwable {
        switch (method.selector) {
            // A failed cast throws WrongType naming add-to-form-environment and position 1, and
            // the value is then not stored.
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            // The two-argument lookup passes obj2 on with the symbol to the matching overload of
            // lookupInFormEnvironment, and its result is returned.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol, obj2);
            }
            // Works like selector 4 but goes to addToGlobalVarEnvironment, and the WrongType names
            // add-to-global-var-environment.
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            // Selectors 9 and 11 pass both values uncast and return Values.empty whatever the
            // callee does.
            case 9:
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            // lookupHandler's result is returned as it is, which may be null if the callee returns
            // null.
            case 17:
                return this.$main.lookupHandler(obj, obj2);
            // The result of Texting1$MessageReceived is discarded, and the caller always gets
            // Values.empty.
            case 75:
                this.$main.Texting1$MessageReceived(obj, obj2);
                return Values.empty;
            default:
                return super.apply2(method, obj, obj2);
        }
    }

    /**
     * Runs the zero-argument procedures. Most selectors call static Screen2 lambdas, which need no
     * instance. Selectors 19, 23, 25, 30, 31, 46, 72 and 79 call methods on $main and so need that
     * field set. Only selector 19 discards its callee's result and returns Values.empty; every
     * other case returns what its callee returns.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 18:
                return Screen2.lambda2();
            // $define is reached through selector 19 and gives back Values.empty rather than any
            // value of its own.
            case 19:
                this.$main.$define();
                return Values.empty;
            case 20:
                return Screen2.lambda3();
            case 21:
                return Screen2.lambda4();
            case 22:
                return Screen2.lambda5();
            // Screen2$Initialize is one of the few zero-argument cases that goes through the $main
            // instance instead of a static lambda.
            case 23:
                return this.$main.Screen2$Initialize();
            case 25:
                return this.$main.Screen2$BackPressed();
            case 26:
                return Screen2.lambda6();
            case 27:
                return Screen2.lambda7();
            case 28:
                return Screen2.lambda8();
            case 29:
                return Screen2.lambda9();
            // Selectors 30 and 31 both go to $main, one for ListPicker1$BeforePicking and one for
            // ListPicker1$AfterPicking, and each returns its handler's result.
            case 30:
                return this.$main.ListPicker1$BeforePicking();
            case 31:
                return this.$main.ListPicker1$AfterPicking();
            case 32:
                return Screen2.lambda10();
            case 33:
                return Screen2.lambda11();
            case 34:
                return Screen2.lambda12();
            case 35:
                return Screen2.lambda13();
            case 36:
                return Screen2.lambda14();
            case 37:
                return Screen2.lambda15();
            case 38:
                return Screen2.lambda16();
            case 39:
                return Screen2.lambda17();
            case 40:
                return Screen2.lambda18();
            case 41:
                return Screen2.lambda19();
            case 42:
                return Screen2.lambda20();
            case 43:
                return Screen2.lambda21();
            case 44:
                return Screen2.lambda22();
            case 45:
                return Screen2.lambda23();
            // Image2$Click runs on $main, while the selectors around it call static lambdas.
            case 46:
                return this.$main.Image2$Click();
            case 47:
                return Screen2.lambda24();
            case 48:
                return Screen2.lambda25();
            case 49:
                return Screen2.lambda26();
            case 50:
                return Screen2.lambda27();
            case 51:
                return Screen2.lambda28();
            case 52:
                return Screen2.lambda29();
            case 53:
                return Screen2.lambda30();
            case 54:
                return Screen2.lambda31();
            case 55:
                return Screen2.lambda32();
            case 56:
                return Screen2.lambda33();
            case 57:
                return Screen2.lambda34();
            case 58:
                return Screen2.lambda35();
            case 59:
                return Screen2.lambda36();
            case 60:
                return Screen2.lambda37();
            case 61:
                return Screen2.lambda38();
            case 62:
                return Screen2.lambda39();
            case 63:
                return Screen2.lambda40();
            case 64:
                return Screen2.lambda41();
            case 65:
                return Screen2.lambda42();
            case 66:
                return Screen2.lambda43();
            case 67:
                return Screen2.lambda44();
            case 68:
                return Screen2.lambda45();
            case 70:
                return Screen2.lambda46();
            case 71:
                return Screen2.lambda47();
            // Selectors 72 and 79 run Clock1$Timer and Clock2$Timer on $main and return their
            // results.
            case 72:
                return this.$main.Clock1$Timer();
            case 73:
                return Screen2.lambda48();
            case 74:
                return Screen2.lambda49();
            case 77:
                return Screen2.lambda50();
            case 78:
                return Screen2.lambda51();
            case 79:
                return this.$main.Clock2$Timer();
            case 80:
                return Screen2.lambda52();
            case 81:
                return Screen2.lambda53();
            // Any selector not listed, including those handled by the other arities, is passed to
            // the ModuleBody implementation of apply0.
            default:
                return super.apply0(method);
        }
    }
}
