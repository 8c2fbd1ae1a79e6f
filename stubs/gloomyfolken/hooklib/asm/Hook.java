// Stand-in for HookLib.
package gloomyfolken.hooklib.asm;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Hook {
	ReturnCondition returnCondition();
}
