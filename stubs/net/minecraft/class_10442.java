// Stand-in for Minecraft's ItemModelManager.
package net.minecraft;

public class class_10442 {
	/**
	 * Context, world, entity and seed are ignored here, unlike Minecraft.
	 */
	public void method_65598(class_11540 state, class_1799 stack, class_811 context, Object world, Object entity, int seed) {
		state.sprite = new class_1058(new class_7764(stack.method_7909().texture()));
	}
}
