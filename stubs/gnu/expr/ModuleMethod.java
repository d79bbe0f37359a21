// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

/**
 * A procedure of a module, told apart by its selector. numArgs packs its arity as max << 12 | min,
 * with a max of -1 for any number.
 */
public class ModuleMethod extends Procedure {
    /**
     * A match code from -786431 to -786428 rejects argument 1 to 4 for its type.
     */
    private static final int WRONG_TYPE_BASE = -786432;
    public final int selector;
    final ModuleBody module;
    private final Object name;
    private final int numArgs;
    private final Map<Object, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    /**
     * Checks the count against the arity, asks the module's matchK, then calls the applyK that
     * the match chose through ctx.pc (0 to 4 arguments; otherwise the array in ctx.values).
     */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        int min = numArgs & 0xFFF;
        int max = numArgs >> 12;
        // A count outside the arity throws IllegalArgumentException in this stub, where Kawa
        // reports it as WrongArguments.
        if (args.length < min || (max >= 0 && args.length > max)) {
            throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this);
        }
        CallContext ctx = CallContext.getInstance();
        int code;
        // Three arguments go to matchN in this stub, though Kawa's ModuleBody also has a match3.
        if (max < 0 || args.length == 3 || args.length > 4) {
            code = module.matchN(this, args, ctx);
        } else {
            code = switch (args.length) {
                case 0 -> module.match0(this, ctx);
                case 1 -> module.match1(this, args[0], ctx);
                case 2 -> module.match2(this, args[0], args[1], ctx);
                default -> module.match4(this, args[0], args[1], args[2], args[3], ctx);
            };
        }
        int position = code - WRONG_TYPE_BASE;
        if (code != 0 && position >= 1 && position <= Math.min(4, args.length)) {
            throw new WrongType(null, String.valueOf(this), position, args[position - 1]);
        } else if (code != 0) {
            throw ModuleBody.unknown(this);
        }
        return switch (ctx.pc) {
            case 0 -> module.apply0(this);
            case 1 -> module.apply1(this, ctx.value1);
            case 2 -> module.apply2(this, ctx.value1, ctx.value2);
            case 4 -> module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
            default -> module.applyN(this, ctx.values);
        };
    }

    @Override
    public String toString() {
        return name == null ? "#<procedure " + selector + ">" : name.toString();
    }
}
