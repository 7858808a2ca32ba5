// Stand-in for Minecraft's Advancement: an id, a parent, children, rewards and criteria; func_192075_a gives its builder.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	/**
	 * Minecraft's Builder keeps these fields private and mutable, while this stub makes them
	 * public and final.
	 */
	public static class Builder {
		public final ResourceLocation parentId;
		public final DisplayInfo display;
		public final AdvancementRewards rewards;
		public final Map<String, Criterion> criteria;
		public final String[][] requirements;

		Builder(ResourceLocation parentId, DisplayInfo display, AdvancementRewards rewards, Map<String, Criterion> criteria, String[][] requirements) {
			this.parentId = parentId;
			this.display = display;
			this.rewards = rewards;
			this.criteria = criteria;
			this.requirements = requirements;
		}
	}

	private final ResourceLocation id;
	private final Advancement parent;
	private final DisplayInfo display;
	private final AdvancementRewards rewards;
	private final Map<String, Criterion> criteria;
	private final String[][] requirements;
	private final Set<Advancement> children = new LinkedHashSet<>();

	public Advancement(ResourceLocation id, Advancement parent, DisplayInfo display, AdvancementRewards rewards, Map<String, Criterion> criteria, String[][] requirements) {
		this.id = id;
		this.parent = parent;
		this.display = display;
		this.rewards = rewards;
		// Minecraft copies the criteria into an immutable map, but this stub keeps the caller's
		// map.
		this.criteria = criteria;
		this.requirements = requirements;
	}

	public Builder func_192075_a() {
		return new Builder(parent == null ? null : parent.id, display, rewards, criteria, requirements);
	}

	public ResourceLocation func_192067_g() {
		return id;
	}

	public Iterable<Advancement> func_192069_e() {
		return children;
	}

	public void func_192071_a(Advancement child) {
		children.add(child);
	}
}
