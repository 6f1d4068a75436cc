/*
 * Packs two untyped captured values and an opcode into a no-argument supplier. invoke casts first
 * and second to the types the chosen case expects, so each opcode must be built with matching
 * arguments or a ClassCastException follows. Cases range from forwarding to static helpers,
 * through accessibility scroll tracking, slot-table search and view-model intents, to HTTP/2
 * settings handling. Case 22 schedules a second instance with opcode 23 to notify the listener.
 * Most cases return UnitValue.INSTANCE; others return a Boolean, a lookup result or a helper's
 * value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.compose.foundation.FocusableNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ScrollObservationScope;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import renrevik.ui.image.colors.core.model.event.ImageColorsIntent;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyList;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Pair;

// Runs one of several small actions on two captured values, chosen by the opcode.
public final class DispatchingSupplier implements Supplier2 {

    public final byte opcode;
    public final Object first;
    public final Object second;

    public DispatchingSupplier(Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
	        switch (opcode) {
	            // Cases 0, 1, 5, 17, 18 and the default only forward both values to a static
	            // helper and return its result.
	            case 0: return AndroidComposeView.anamorphicBlock((AndroidComposeView) first, (KeyEvent) second);
	            case 1: return AndroidComposeView.anamorphicLookup((AndroidComposeView) first, (MotionEvent) second);
	            case 2: {
	                ScrollObservationScope scope = (ScrollObservationScope) first;
	                SemanticsHolder holder = (SemanticsHolder) second;

	                // A null reader means that axis is not tracked, and its delta then stays 0.
	                ScrollRange hAxisReader = scope.getHorizontalScrollAxisRange();
	                ScrollRange vAxisReader = scope.getVerticalScrollAxisRange();

	                Float oldX = scope.getOldXValue();
	                Float oldY = scope.getOldYValue();
	                float dx = 0f;
	                float dy = 0f;

	                // A delta is measured only when a previous value was recorded. On the first
	                // call oldX is null, so dx stays 0 and only the stored value is set below.
	                // Example: oldY 100 with the reader now at 140 gives dy 40.
	                if (hAxisReader != null && oldX != null) {
	                    float newX = ((Number) hAxisReader.value.invoke()).floatValue();
	                    dx = newX - oldX;
	                }

	                if (vAxisReader != null && oldY != null) {
	                    float newY = ((Number) vAxisReader.value.invoke()).floatValue();
	                    dy = newY - oldY;
	                }

	                // True when either axis moved: dx 0 and dy 40 give true, and with both at 0
	                // the whole update block is skipped.
	                boolean scrolledVertically = dx != 0f || dy != 0f;

	                if (scrolledVertically) {
	                    // Key used below for currentNodes and the pending scroll maps.
	                    int nodeId = holder.nodeIdFor(scope.getSemanticsNodeId());

	                    // Moves the reported screen bounds of the focused node along with the
	                    // scroll. A node missing from currentNodes is skipped.
	                    NodeEntry upEntry = (NodeEntry) holder.currentNodes().get(holder.focusedNodeId);
	                    if (upEntry != null) {
	                        try {
	                                AccessibilityNode newNodeInfo = holder.focusedNodeInfo;
	                                if (newNodeInfo != null) {
									newNodeInfo.info.setBoundsInScreen(holder.boundsInScreen(upEntry));
								}
	                        } catch (IllegalStateException e) {
	                            // the node info can no longer be updated; leave its bounds as they are
	                        }
	                    }

	                    // Same bounds refresh for the hovered node.
	                    NodeEntry downEntry = (NodeEntry) holder.currentNodes().get(holder.hoveredNodeId);
	                    if (downEntry != null) {
	                        try {
	                                AccessibilityNode newNodeInfo = holder.hoveredNodeInfo;
	                                if (newNodeInfo != null) {
									newNodeInfo.info.setBoundsInScreen(holder.boundsInScreen(downEntry));
								}
	                        } catch (IllegalStateException e) {
	                            // the node info can no longer be updated; leave its bounds as they are
	                        }
	                    }

	                    holder.view.invalidate();

	                    // record the new scroll ranges of the scrolled node and report its subtree as changed
	                    NodeEntry currItemEntry = (NodeEntry) holder.currentNodes().get(nodeId);
	                    // Ranges are recorded and the subtree reported only while the entry, its
	                    // wrapper and its LayoutNode all exist.
	                    if (currItemEntry != null) {
	                        NodeWrapper nodeWrapper = currItemEntry.node;
	                        if (nodeWrapper != null) {
	                            LayoutNode node = nodeWrapper.layoutNode;
	                            if (node != null) {
	                                if (hAxisReader != null) {
	                                    holder.pendingHorizontalScrolls.set(
	                                            nodeId,
	                                            hAxisReader
	                                    );
	                                }
	                                if (vAxisReader != null) {
	                                    holder.pendingVerticalScrolls.set(
	                                            nodeId,
	                                            vAxisReader
	                                    );
	                                }
	                                holder.notifySubtreeChanged(node);
	                            }
	                        }
	                    }
	                }

	                // Runs whether or not anything moved, so the next call measures against the
	                // current position.
	                if (hAxisReader != null) {
	                    scope.setOldXValue((Float) hAxisReader.value.invoke());
	                }
	                if (vAxisReader != null) {
	                    scope.setOldYValue((Float) vAxisReader.value.invoke());
	                }

	                return UnitValue.INSTANCE;
	            }
	            case 3: {
	                StateOwnerHolder scope = (StateOwner) first;
	                ValueState2 visibleState = scope.state;
	                Function2 predicate = (Function2) second;

	                final TransitionSource subscription = scope.source;

	                // The predicate is consulted only when both the source and the visible state
	                // are PostExit, so it always receives PostExit twice. Any other combination
	                // yields false.
	                if (subscription.currentState() == ExitState.PostExit
	                        && visibleState.getValue() == ExitState.PostExit) {
	                    return ((Boolean) predicate.invoke(subscription.currentState(), visibleState.getValue())).booleanValue();
	                } else {
	                    return false;
	                }
	            }
	            case 4: {
	                final CompletionHolder pathProvider = (CompletionHolder) first;
	                final Supplier2 onComplete = (Supplier2) second;
	                // Only stores the callback without invoking it; a later call replaces it.
	                pathProvider.onComplete = onComplete;
	                return UnitValue.INSTANCE;
	            }
	            case 5: return BackwardsCompatNode.anamorphicBuffer((Modifier.Element) first, (BackwardsCompatNode) second);
	            case 6: {
	                FlagSource visibility = (FlagSource) first;
	                ValueSetter _flags = (ValueSetter) second;

	                // Value 1 marks the first flag and 2 the second. First unset and second set
	                // gives 2; both set gives 3.
	                int flags = visibility.isFirstFlagSet() ? 1 : 0;
	                flags = visibility.isSecondFlagSet() ? flags | 2 : flags;
	                // A new FlagValue is set on every call, even when the flags did not change.
	                _flags.setValue(
	                        new FlagValue(flags)
	                );
	                return UnitValue.INSTANCE;
	            }
	            case 7: {

					TextFieldState2 state1 = (TextFieldState2) first;
				    ValueSetter state2 = (ValueSetter) second;

				    // Writes only when the selection range or the composition differs from the
				    // held state. A change confined to other fields leaves the held value as it
				    // is.
				    if (!PackedTextRange.rangesEqual(state1.selection, ((TextFieldState2) state2.getValue()).selection) ||
						!Intrinsics.areEqual(state1.composition, ((TextFieldState2) state2.getValue()).composition)) {
				        state2.setValue(state1);
				    }

					return UnitValue.INSTANCE;
	            }
	            case 8: {
					boolean focused = false;
					ContainerSize windowInfo = (ContainerSize) first;
					// True only when both the held flag and window focus are set.
					if (((Boolean) ((ValueHolder4) second).getValue()).booleanValue() &&
						windowInfo.isWindowFocused()) {
					        focused = true;
					    }

					return focused;
				}
			case 9: {
	                ModifierHolder modifier = (ModifierHolder) first;
	                ResolvedValue fallback = (ResolvedValue) second;

	                // With a null modifier the fallback is returned untouched.
	                if (modifier != null) {
	                    final SnapshotStateList shortcuts = modifier.callbacks;
	                    boolean empty = shortcuts.isEmpty();
	                    ResolvedValue value = modifier.value;

	                    if (!empty) {
	                        // Every callback receives the same ScalarPair seeded with the stored
	                        // value, so each sees what earlier ones changed. The value left after
	                        // the last one becomes the new stored value.
	                        final ScalarPair state = new ScalarPair(value);
	                        final ItemList callbacks = ThrowableFormatter.snapshot(shortcuts).items;
	                        // The size is read once before the loop starts.
	                        int size = callbacks.size();
	                        for (int i = 0; i < size; i++) {
	                            ((UnaryFunction) callbacks.get(i)).invoke(state);
	                        }
	                        value = state.value;
	                    }

	                    modifier.value = value;
	                    // A null result is still stored, but the fallback stays the return value.
	                    if (value != null) {
	                        fallback = value;
	                    }
	                }
	                return fallback;
	            }
	            case 10: {
					CinemagraphViewModel cinemagraphViewModel = (CinemagraphViewModel) first;
				    cinemagraphViewModel.openCustomMediaPicker((Context) second);
				    return UnitValue.INSTANCE;
				}
			case 11: {
					ToggleNode filter = (ToggleNode) first;
					DismissAction hide = (DismissAction) second;
				    // Disables the node before the dismiss action runs.
				    filter.setEnabled(false);
				    hide.invoke();
				    return UnitValue.INSTANCE;
				}
			case 12: {
					boolean result = false;

					CountdownHolder visibilityHandler = (CountdownHolder) first;

					final TimeState remainingTimeState = (TimeState) second;
				    final CellValue2 timeRemaining = visibilityHandler.timeRemaining;

				    // NaN gives false. Example: 3.5 remaining against a state of 5 tests 3.5 < 4
				    // and gives true, while 4.5 gives false.
				    if (!Float.isNaN(timeRemaining.floatValue()) &&
						timeRemaining.floatValue() < ((FloatStateValue) remainingTimeState).floatValue() - 1) {
				        result = true;
				    }

				    return result;
				}
			case 13: {
				// Pairs the parsed result with the class and hands the pair to StateFactory.of.
				final Pair goNext = new Pair((AnimationParser.Parsed) first, (KClass) second);

				return StateFactory.of(
					goNext
				);
			}
			case 14: {
			        final AnchorSearchScope searchScope = (AnchorSearchScope) first;
			        final Object id = second;

			        // Look for the group or slot that holds the id, either directly or wrapped in a ScopeHolder.
			        IndexPair anchorSearchResult = null;
			        // Scans groups in order and stops at the first match. A group whose object key
			        // is the id gives a result with a null slot; otherwise each slot of the group
			        // is checked, and a match records its slot index.
			        final Composer composer = searchScope.composer;
			        final TableHolder slotTable = composer.slotTable;
			        // Closed in finally, so the reader is released even if a lookup throws.
			        CompositionLocals writer = slotTable.openReader();
			        try {
			            for (int group = 0; group < slotTable.groupsSize; group++) {
			                if (writer.hasObjectKey(group)) {
			                    Object obj = writer.groupObjectKey(group);
			                    if (obj == id || (obj instanceof ScopeHolder ? ((ScopeHolder) obj).unwrap() : null) == id) {
			                        anchorSearchResult = new IndexPair(group, null);
			                        break;
			                    }
			                }
			                int[] groups = writer.groups;
			                int anchor = TableMath.slotAnchor(groups, group);
			                // Each group takes five ints in groups, and entry 4 of the next
			                // group's record marks where this group's slots end. The last group
			                // runs to slotsSize. Example: group 2 ends at groups[19].
			                int end = group + 1 < writer.groupsSize ? groups[(group + 1) * 5 + 4] : writer.slotsSize;
			                // Slot indices are relative to the group's anchor, so the loop counts
			                // from 0 up to end minus anchor.
			                for (int slot = anchor - anchor; slot < end - anchor; slot++) {
			                    Object obj = writer.groupGet(group, slot);
			                    if (obj == id || (obj instanceof ScopeHolder ? ((ScopeHolder) obj).unwrap() : null) == id) {
			                        anchorSearchResult = new IndexPair(group, slot);
			                        break;
			                    }
			                }
			                // Leaves the group loop once the inner loop has recorded a slot.
			                if (anchorSearchResult != null) break;
			            }
			        } finally {
			            writer.close();
			        }

			        final List insertedGroups;

			        // Without a match the result carries an empty list.
			        if (anchorSearchResult != null) {
			            final int startGroupIndex = anchorSearchResult.group;
			            final Integer currentSlot = anchorSearchResult.slot;
			            CompositionLocals reader = slotTable.openReader();
			            ArrayList result;
			            try {
			                // Collects groups from the matched position, and they are then mapped
			                // with the composer's group context.
			                result = BackIcons.collectGroups(
			                        reader,
			                        startGroupIndex,
			                        currentSlot
			                );
			            } finally {
			                reader.close();
			            }
			            insertedGroups = GroupMapper.map(composer.groupContext(), result);
			        } else {
			            insertedGroups = EmptyList.INSTANCE;
			        }
			        // The list is returned together with the composer's data.
			        return new GroupSearchResult(insertedGroups, composer.data);
			}
			case 15: {
					Supplier2 block = (Supplier2) first;
					Supplier2 task = (Supplier2) second;

					// The block always runs before the task, and an exception from the block skips
					// the task.
					block.invoke();
				    task.invoke();

				    return UnitValue.INSTANCE;
				}
			case 16: {
				var factory = (EnumValuesHolder) first;
				final var stableStatuses = (String) second;

				// Sized to the number of values. Each element is added under its enum name, with
				// false as the flag.
				ArrayBuilder builder = new ArrayBuilderImpl(stableStatuses, factory.values.length);
				for (var value: factory.values) {
					builder.addElement(
						value.name(),
						false
					);
					}

				return builder;
			}
			case 17: return FocusTargetNode.anamorphicBinder((ValueHolder2) first, (FocusTargetNode) second);
			case 18: return FocusableNode.anamorphicBlock((ValueHolder2) first, (FocusableNode) second);
			case 19: {
					Composer composer = (Composer) first;
					RangeSpec range = (RangeSpec) second;

					// Applies the range's start, end and value with true as the final argument.
					composer.applyRange(
						range.start,
					    range.end,
					    range.value,
					    true
					);

					return UnitValue.INSTANCE;
				}
			case 20: {
				final var state = (PointerInputState) first;
				final Modifier.Node anchor = (Modifier.Node) second;

				// while dispatching, removal is deferred
				if (state.isDispatching) {
				    state.hasPendingRemovals = true;
				    state.pendingRemovals.add(anchor);
				} else {
				    // Outside dispatch the node is removed from the input target at once.
				    state.inputTarget.removePointerInputModifierNode(anchor);
				}
				return UnitValue.INSTANCE;
			}
			case 21: {
				var connection = (ConnectionCore) first;
				ConnectionStream stream = (ConnectionStream) second;

				try {
				    // keeps the IOException catch valid
				    if (false) {
				        throw (IOException) null;
				    }
				    // Only an IOException from the listener is caught. It is logged at level 4
				    // with the connection name, and the stream is then closed with PROTOCOL_ERROR;
				    // a failure while closing is ignored.
				    connection.listener.onStream(stream);
				} catch (IOException e) {
				    LogHolder.current.log(
				        "Http2Connection.Listener failure for " + connection.connectionName,
				        4,
				        e
				    );
				    try {
				        if (false) {
				            throw (IOException) null;
				        }
				        stream.close(Http2ErrorCode.PROTOCOL_ERROR, e);
				    } catch (IOException ignored) {
				    }
				}
				return UnitValue.INSTANCE;
			}
			case 22: {
					ConnectionTask task = (ConnectionTask) first;
					SettingsFrame settings = (SettingsFrame) second;

					final ValueHolder2 settingsPx = new ValueHolder2();
					final ConnectionCore core = (ConnectionCore) task.connection;
					long delta = 0L;
					ConnectionStream[] streamsArr = null;
					// Holds the writer lock for the whole update, and the connection lock only
					// while the merged settings are computed and stored.
					synchronized (core.writer) {
						synchronized (core) {
							final SettingsFrame recvSet = core.peerSettings;
							// Ten setting ids are tracked, and bit i of set says whether values[i]
							// is present, so only present entries are copied.
							final SettingsFrame merged = new SettingsFrame();
							// merge the stored settings with the received ones; the received ones win
							for (int i = 0; i < 10; i++)
								if ((recvSet.set & 1 << i) != 0)
									merged.put(i, recvSet.values[i]);
							for (int i = 0; i < 10; i++)
								if ((settings.set & 1 << i) != 0)
									merged.put(i, settings.values[i]);
							settingsPx.element = merged;
							// Change in initial window size, computed in long so subtracting two
							// ints cannot overflow. Example: old 65535 and new 131070 give a delta
							// of 65535.
							delta = (long) merged.getInitialWindowSize() - recvSet.getInitialWindowSize();
							// Streams are copied to an array only when their windows must change,
							// so they can be adjusted after both locks are released.
							if (delta != 0L && !core.streams.isEmpty())
								streamsArr = (ConnectionStream[]) core.streams.values().toArray(new ConnectionStream[0]);
							core.peerSettings = (SettingsFrame) settingsPx.element;
							// Queues opcode 23 with the shared settings holder, so the listener is
							// told on listenerQueue instead of under these locks.
							Owner2.schedule(core.listenerQueue, core.connectionName + " onSettings", 0L, new DispatchingSupplier(core, settingsPx, (byte) 23), 6);
						}
						try {
							// An IOException while applying the settings closes the connection
							// with PROTOCOL_ERROR for both codes.
							core.writer.applySettings((SettingsFrame) settingsPx.element);
						} catch (IOException e) {
							Http2ErrorCode code = Http2ErrorCode.PROTOCOL_ERROR;
							core.close(code, code, e);
						}
					}

					// Each stream's window shifts under that stream's own monitor. Only a positive
					// delta wakes threads waiting on it; a negative delta just lowers the window.
					if (streamsArr != null)
						for (ConnectionStream stream : streamsArr)
							synchronized (stream) {
								stream.writeWindow += delta;
								if (delta > 0L)
									stream.notifyAll();
							}


					return UnitValue.INSTANCE;
				}
			case 23: {
					var connectionCore = (ConnectionCore) first;
					ValueHolder2 settingsPx = (ValueHolder2) second;

					// Reads the merged settings that case 22 put in the holder.
					connectionCore.listener.onSettings(connectionCore, (SettingsFrame) settingsPx.element);
					return UnitValue.INSTANCE;
				}
			case 24: {
					ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher)first;
					ValueSetter context = (ValueSetter)second;

					// Clears the held value before the request is built and launched.
					context.setValue(null);
					var intent = MimeTypes2.request(MediaFilter.INSTANCE);
					launcher.launch(intent);

					return UnitValue.INSTANCE;
				}
			// Sends true when the current process type is not Versions, and false when it is.
			case 25: {
				((ImageColorsEngineViewModel) this.first).onIntent(
						new ImageColorsIntent.UpdateVersionsTypeSelected(!(((ImageColorsUiState) ((ValueSetter) this.second).getValue()).getColorProcessType() instanceof ColorProcessType.Versions))
				);
				return UnitValue.INSTANCE;
			}
			// Resets the mask detail at the index of the selected entry.
			case 26: {
				((ImageColorsEngineViewModel) this.first).onIntent(
						new ImageColorsIntent.ResetMaskDetail(((ColorProcessType.Mask.Adjust.Selected) this.second).getIndex())
				);
				return UnitValue.INSTANCE;
			}
			// Opens the system app-details settings screen for this app, addressed by a package
			// URI built from the context's package name.
			case 27: {
				((ManagedActivityResultLauncher) this.first).launch(
						new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(
								Uri.fromParts("package", ((Context) second).getPackageName(), null)
						)
				);
				return UnitValue.INSTANCE;
			}
			// Launches with the list converted to a String array, and an empty list gives an empty
			// array.
			case 28: {
						((ManagedActivityResultLauncher) this.first).launch(
								((List< ? extends String>) this.second).toArray(new String[0])
						);
						return UnitValue.INSTANCE;
					}
			// Any opcode not handled above lands here, negative bytes included.
			default:
	                return LayoutNode.anamorphicArray((LayoutNode) first, (ValueHolder2) second);
        }
    }
}
