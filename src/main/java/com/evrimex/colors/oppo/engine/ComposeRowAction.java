/*
 * A two-argument Compose callback that replays one of two row composables with stored arguments.
 * The constructor used fixes kind, and invoke casts the loosely typed fields back to the types
 * that constructor accepted. Kind 0 (an Alignment.Vertical and five ComposableLambdaImpl slots)
 * calls material3 anamorphicMapper.anamorphicBlock, and kind 1 (zc0, gammaVertex and bd0 actions)
 * calls ProgressBarAnimations.ItemRow. The first invoke argument must be the Composer, the second
 * is ignored, and both branches return the cg8.anamorphic unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;

public final class ComposeRowAction implements pd0 {
	/**
	 * Set only by the constructors: 0 for the Alignment overload and 1 for the action overload.
	 * invoke handles any non-zero value like 1.
	 */
	public final byte kind;
	/**
	 * Typed as Object or qd0 so both overloads can share these fields. The casts in invoke must
	 * match the constructor that filled them, or a ClassCastException follows.
	 */
	public final Object engine;
	public final float weight;
	public final Object estimator;
	public final qd0 factor;
	public final qd0 filter;
	public final qd0 frame;
	public final qd0 grid;
	public final Modifier modifier;

	/**
	 * Builds kind 1; the trailing int parameter is not stored.
	 */
	public ComposeRowAction(Modifier modifier, zc0 engine, gammaVertex estimator, bd0 factor, float weight,
			zc0 filter, zc0 frame, bd0 grid, int i) {
		this.kind = (byte) 1;
		this.modifier = modifier;
		this.engine = engine;
		this.estimator = estimator;
		this.factor = factor;
		this.weight = weight;
		this.filter = filter;
		this.frame = frame;
		this.grid = grid;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte mode = this.kind;
		cg8 unit = cg8.anamorphic;
		qd0 grid = this.grid;
		qd0 frame = this.frame;
		qd0 filter = this.filter;
		qd0 factor = this.factor;
		Object estimator = this.estimator;
		Object engine = this.engine;
		Modifier modifier = this.modifier;
		float weight = this.weight;
		switch (mode) {
			case 0: {
				Alignment.Vertical menuAspect = (Alignment.Vertical) engine;
				ComposableLambdaImpl estimatorContent = (ComposableLambdaImpl) estimator;
				ComposableLambdaImpl factorContent = (ComposableLambdaImpl) factor;
				ComposableLambdaImpl filterContent = (ComposableLambdaImpl) filter;
				ComposableLambdaImpl frameContent = (ComposableLambdaImpl) frame;
				ComposableLambdaImpl gridContent = (ComposableLambdaImpl) grid;
				Composer composer = (Composer) obj;
				// The callee's flags come from a fixed constant, because nothing from the second
				// invoke argument is used.
				int flags = x70.anamorphicScalar(14380033);
				androidx.compose.material3.anamorphicMapper.anamorphicBlock(modifier, menuAspect, weight, estimatorContent,
						factorContent, filterContent, frameContent, gridContent, composer, flags);
				return unit;
			}
			default: {
				zc0 engineAction = (zc0) engine;
				gammaVertex state = (gammaVertex) estimator;
				bd0 factorAction = (bd0) factor;
				zc0 filterAction = (zc0) filter;
				zc0 frameAction = (zc0) frame;
				bd0 gridAction = (bd0) grid;
				Composer composer2 = (Composer) obj;
				int flags2 = x70.anamorphicScalar(3127);
				ProgressBarAnimations.ItemRow(modifier, engineAction, state, factorAction, weight, filterAction,
						frameAction, gridAction, composer2, flags2);
				return unit;
			}
		}
	}

	/**
	 * Builds kind 0. Weight comes third here but fifth in the kind-1 overload, and the trailing
	 * int is again not stored.
	 */
	public ComposeRowAction(Modifier modifier, Alignment.Vertical engine, float weight,
			ComposableLambdaImpl estimator, ComposableLambdaImpl factor, ComposableLambdaImpl filter, ComposableLambdaImpl frame, ComposableLambdaImpl grid,
			int i) {
		this.kind = (byte) 0;
		this.modifier = modifier;
		this.engine = engine;
		this.weight = weight;
		this.estimator = estimator;
		this.factor = factor;
		this.filter = filter;
		this.frame = frame;
		this.grid = grid;
	}
}
