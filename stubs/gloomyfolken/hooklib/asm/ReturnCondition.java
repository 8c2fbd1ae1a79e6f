// Stand-in for HookLib.
package gloomyfolken.hooklib.asm;

public enum ReturnCondition { ON_TRUE }
