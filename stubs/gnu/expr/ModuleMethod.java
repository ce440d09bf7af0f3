// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure that its module's frame runs by
// selector. A call is matched (the frame stages the arguments in a CallContext), then applied.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    /** matchN's bad-type code is this base plus the 1-based position of the argument. */
    static final int BAD_TYPE = -786432;

    final ModuleBody module;
    public final int selector;
    final Object name;

    /** argsInfo: most arguments × 4096 + fewest; the frame's matchN decides what it takes. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int argsInfo) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object applyN(Object... args) throws Throwable {
        CallContext context = new CallContext();
        int code;
        switch (args.length) {
            case 0: code = module.match0(this, context); break;
            case 1: code = module.match1(this, args[0], context); break;
            case 2: code = module.match2(this, args[0], args[1], context); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
            default: code = ModuleBody.NO_MATCH;
        }
        int position = code - BAD_TYPE;
        if (position >= 1 && position <= args.length) {
            throw new WrongType(null, toString(), position, args[position - 1]);
        }
        if (code != 0) {
            throw new IllegalArgumentException(this + " does not take " + args.length + " arguments");
        }
        switch (context.pc) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, context.value1);
            case 2: return module.apply2(this, context.value1, context.value2);
            default: return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
        }
    }

    @Override
    public String toString() {
        return name == null ? "selector " + selector : name.toString();
    }
}
