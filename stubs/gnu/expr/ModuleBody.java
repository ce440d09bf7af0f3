// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: a module's dispatch frame. What a frame leaves to
// these methods matches nothing and cannot be applied.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** The code that matchN answers when nothing matched. */
    public static final int NO_MATCH = -1;

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object obj, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object obj, Object obj2, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object obj, Object obj2, Object obj3, Object obj4, CallContext context) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw new IllegalArgumentException(method + " takes no 0 arguments");
    }

    public Object apply1(ModuleMethod method, Object obj) throws Throwable {
        throw new IllegalArgumentException(method + " takes no 1 argument");
    }

    public Object apply2(ModuleMethod method, Object obj, Object obj2) throws Throwable {
        throw new IllegalArgumentException(method + " takes no 2 arguments");
    }

    public Object apply4(ModuleMethod method, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        throw new IllegalArgumentException(method + " takes no 4 arguments");
    }
}
