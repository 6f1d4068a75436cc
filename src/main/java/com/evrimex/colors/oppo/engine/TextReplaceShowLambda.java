/*
 * Captures the nineteen arguments of TextReplaceScreens.show and replays them when invoked as a
 * composable lambda. The fields, the constructor parameters and the show call share one order, so
 * changing show's parameters means editing all three together. The constructor neither copies nor
 * checks its arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.textreplace.model.TextReplaceMode;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds every argument for TextReplaceScreens.show. Invoking it with a composer passes them all
 * through in the same order.
 */
public final class TextReplaceShowLambda implements BinaryLambda {
  public final TextReplaceMode mode;
  public final boolean showIcon;
  public final boolean showDivider;
  public final boolean enabled;
  public final Supplier2 onCopy;
  public final Supplier2 onCut;
  public final Supplier2 onPaste;
  public final Supplier2 onSelectAll;
  public final Supplier2 onReplace;
  public final Supplier2 onReplaceAll;
  public final UnaryFunction onTextChange;
  public final Supplier2 onDismissRequest;
  public final Modifier modifier;
  /**
   * fontScale and maxLines are primitives, passed to show without boxing.
   */
  public final float fontScale;
  public final int maxLines;
  public final boolean singleLine;
  public final UnaryFunction onFocusChange;
  public final Supplier2 onSettings;
  public final Supplier2 onClose;

  /**
   * flags is taken but not stored, so it has no effect on what show later receives.
   */
  public TextReplaceShowLambda(
      TextReplaceMode mode,
      boolean showIcon,
      boolean showDivider,
      boolean enabled,
      Supplier2 onCopy,
      Supplier2 onCut,
      Supplier2 onPaste,
      Supplier2 onSelectAll,
      Supplier2 onReplace,
      Supplier2 onReplaceAll,
      UnaryFunction onTextChange,
      Supplier2 onDismissRequest,
      Modifier modifier,
      float fontScale,
      int maxLines,
      boolean singleLine,
      UnaryFunction onFocusChange,
      Supplier2 onSettings,
      Supplier2 onClose,
      int flags
  ) {
    this.mode = mode;
    this.showIcon = showIcon;
    this.showDivider = showDivider;
    this.enabled = enabled;
    this.onCopy = onCopy;
    this.onCut = onCut;
    this.onPaste = onPaste;
    this.onSelectAll = onSelectAll;
    this.onReplace = onReplace;
    this.onReplaceAll = onReplaceAll;
    this.onTextChange = onTextChange;
    this.onDismissRequest = onDismissRequest;
    this.modifier = modifier;
    this.fontScale = fontScale;
    this.maxLines = maxLines;
    this.singleLine = singleLine;
    this.onFocusChange = onFocusChange;
    this.onSettings = onSettings;
    this.onClose = onClose;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // arg0 must be an Operator and arg1 a non-null Integer, or the cast or the unboxing that
    // follows throws before show is called. The Integer's value is then discarded.
    Operator composer = (Operator) arg0;
    ((Integer) arg1).intValue();
    // The changed mask is always derived from the constant 1, whatever arg1 holds.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    // The composer and the computed mask follow the nineteen captured values as show's last two
    // arguments.
    TextReplaceScreens.show(
        mode,
        showIcon,
        showDivider,
        enabled,
        onCopy,
        onCut,
        onPaste,
        onSelectAll,
        onReplace,
        onReplaceAll,
        onTextChange,
        onDismissRequest,
        modifier,
        fontScale,
        maxLines,
        singleLine,
        onFocusChange,
        onSettings,
        onClose,
        composer,
        changed);
    // Always returns UnitValue.INSTANCE, because show produces no result.
    return UnitValue.INSTANCE;
  }
}
