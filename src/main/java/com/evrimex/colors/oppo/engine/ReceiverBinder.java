/*
 * Single-argument function object bound to a receiver, where the byte kind picks the call invoke
 * makes. The calls cover focus forwarding, cache building, view-model events and intents,
 * navigation, and listener registration. Two kinds do more work: one builds HTTP client options
 * from defaults plus a timeout override, and the other turns a hardware key event into text-field
 * edits. The receiver goes to the ReceiverFunction base and is read back as this.receiver, then
 * cast by kind, so its type must match the kind the instance was created with.
 */
package com.evrimex.colors.oppo.engine;

import android.view.KeyEvent;

import androidx.compose.foundation.AbstractClickableNode;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.text.input.CommitTextCommand;

import com.evrimex.colors.ui.home.HomeViewModel;

import java.util.concurrent.TimeUnit;

import renrevik.core.service.nav3.NavViewModel;
import renrevik.ui.image.colors.core.model.event.ImageColorsIntent;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiverBinder extends ReceiverFunction implements UnaryFunction {
    public final byte kind;

    public ReceiverBinder(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which bound receiver method this reference stands for
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((AbstractClickableNode) this.receiver).onFocusChange(booleanValue);
                return UnitValue.INSTANCE;
            case 1:
                // Kinds 1 and 5 both forward to onBuildCache and return its result directly.
                return ((CachedDrawing) this.receiver).onBuildCache((CacheDrawScope) obj);
            case 2:
                HomeEvent homeEvent = (HomeEvent) obj;
                // getClass on a null argument throws NullPointerException, so null is rejected
                // before reaching the receiver; kinds 3, 4, 6 and 7 use the same check.
                homeEvent.getClass();
                ((HomeViewModel) this.receiver).onEvent(homeEvent);
                return UnitValue.INSTANCE;
            case 3:
                ImageColorsIntent intent = (ImageColorsIntent) obj;
                intent.getClass();
                ((ImageColorsEngineViewModel) this.receiver).onIntent(intent);
                return UnitValue.INSTANCE;
            case 4:
                String snapshotId = (String) obj;
                snapshotId.getClass();
                return ((ImageColorsEngineViewModel) this.receiver).getSnapshotThumbnailFile(snapshotId);
            case 5:
                return ((CachedDrawing) this.receiver).onBuildCache((CacheDrawScope) obj);
            case 6:
                NavigationTarget navKey = (NavigationTarget) obj;
                navKey.getClass();
                ((NavViewModel) this.receiver).toStack(navKey);
                return UnitValue.INSTANCE;
            case 7:
                NavigationTarget navKey2 = (NavigationTarget) obj;
                navKey2.getClass();
                ((NavViewModel) this.receiver).toStack(navKey2);
                return UnitValue.INSTANCE;
            case 8:
                // Kind 8 treats the receiver as an HttpEngine and the argument as an optional
                // timeout override. It returns new client options built in three layers: fields
                // copied from the shared default options, then the engine's configure callback,
                // then the override's timeouts.
                final TimeoutSettings timeouts = (TimeoutSettings) obj;
                ClientConfig config = ((HttpEngine) this.receiver).config;
                config.getClass();
                final HttpClientOptions value = (HttpClientOptions) HttpEngine.defaultOptions.getValue();
                value.getClass();
                HttpClientOptionsBuilder builder = new HttpClientOptionsBuilder();
                builder.dispatcher = value.dispatcher;
                builder.connectionPool = value.connectionPool;
                CollectionHelpers.copyInto(value.interceptors, builder.interceptors);
                CollectionHelpers.copyInto(value.networkInterceptors, builder.networkInterceptors);
                builder.eventListenerFactory = value.eventListenerFactory;
                builder.retryOnConnectionFailure = value.retryOnConnectionFailure;
                builder.authenticator = value.authenticator;
                builder.followRedirects = value.followRedirects;
                builder.followSslRedirects = value.followSslRedirects;
                builder.cookieJar = value.cookieJar;
                builder.cache = value.cache;
                builder.dns = value.dns;
                builder.proxy = value.proxy;
                builder.proxySelector = value.proxySelector;
                builder.proxyAuthenticator = value.proxyAuthenticator;
                builder.socketFactory = value.socketFactory;
                builder.sslSocketFactory = value.sslSocketFactory;
                builder.trustManager = value.trustManager;
                builder.connectionSpecs = value.connectionSpecs;
                builder.protocols = value.protocols;
                builder.hostnameVerifier = value.hostnameVerifier;
                builder.certificatePinner = value.certificatePinner;
                builder.connectTimeout = value.connectTimeout;
                builder.readTimeout = value.readTimeout;
                builder.writeTimeout = value.writeTimeout;
                builder.pingInterval = value.pingInterval;
                builder.webSocketMessageLimit = (short) (int) (long) value.webSocketMessageLimit;
                builder.routeDatabase = value.routeDatabase;
                builder.taskRunner = value.taskRunner;
                // The dispatcher copied from the defaults is replaced before configure runs, so
                // configure can still swap it out.
                builder.dispatcher = new DispatcherProvider((byte) 5);
                // Because configure runs before the timeout block, a non-null override timeout
                // wins over any timeout that configure sets.
                config.configure.invoke(builder);
                // With a null override, or null fields inside it, the timeouts from the defaults
                // and configure stay as they are.
                if (timeouts != null) {
                    Number minTtl = timeouts.connectTimeoutMillis;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    if (minTtl != null) {
                        long timeToLive = TimeoutValues.toFiniteMillis(minTtl.longValue());
                        timeUnit.getClass();
                        builder.connectTimeout = TimeoutChecks.toMillisInt(timeToLive);
                    }
                    Number defaultTtl = timeouts.socketTimeoutMillis;
                    // The single socket timeout value feeds both the read and the write timeout.
                    if (defaultTtl != null) {
                        long millis = defaultTtl.longValue();
                        long timeToLive2 = TimeoutValues.toFiniteMillis(millis);
                        timeUnit.getClass();
                        builder.readTimeout = TimeoutChecks.toMillisInt(timeToLive2);
                        builder.writeTimeout = TimeoutChecks.toMillisInt(TimeoutValues.toFiniteMillis(millis));
                    }
                }
                return new HttpClientOptions(builder);
            case 9:
                UnaryFunction consumer = (UnaryFunction) obj;
                ((DrawHolder) this.receiver).listeners.add(consumer);
                return UnitValue.INSTANCE;
            default:
                // Any other kind handles a key event for a text field and returns a Boolean
                // telling whether the event was consumed.
                KeyEvent keyEvent = ((KeyEventWrapper) obj).getNativeEvent();
                CommandDispatcher commandDispatcher = (CommandDispatcher) this.receiver;
                SelectionMemory selectionMemory = commandDispatcher.selectionMemory;
                boolean enabled = commandDispatcher.editable;
                CommitTextCommand command;
                Integer codePoint;
                // A typed key whose character mapper yields a code point becomes a commit of that
                // single character, with new cursor position 1 placing the cursor after it; for
                // example, a key mapped to the letter a commits the string "a".
                if (SizeMath.isTypedEvent(keyEvent) && (codePoint = commandDispatcher.charMapper.codePointOf(keyEvent)) != null) {
                    command = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                } else {
                    command = null;
                }
                boolean handled = true;
                // A typed character on a non-editable field is reported as not handled, and
                // nothing is committed.
                if (command != null) {
                    if (enabled) {
                        commandDispatcher.applyCommands(ListBuilders.listOf(command));
                        selectionMemory.cachedOffset = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyActionTypes.isSame(CodecUtils.eventType(keyEvent), 2)) {
                    ClipboardAction action = StateFlowFactory.defaultMapping.commandFor(keyEvent);
                    if (action != null) {
                        // Editing actions are refused on a non-editable field, while actions not
                        // marked as editing still run.
                        if (action.editing && !enabled) {
                            handled = false;
                        } else {
                            ExportConfig modified = new ExportConfig();
                            // The flag starts true and is shared with the runner; whatever value
                            // it holds after the runner finishes becomes the returned handled
                            // result.
                            modified.flag = true;
                            KeyCommandRunner runner = new KeyCommandRunner(action, commandDispatcher, modified, (byte) 26);
                            TextFieldState2 currentValue = commandDispatcher.textValue;
                            BaseSelection selection = new FieldSelection(currentValue, commandDispatcher.offsetMapping, commandDispatcher.layoutState.getLayoutResult(), selectionMemory);
                            runner.invoke(selection);
                            // onValueChange fires only when the runner changed the selection range
                            // or the text, so a key with no effect emits no update.
                            if (!PackedTextRange.rangeEquals(selection.selection, currentValue.selection) || !Intrinsics.areEqual(selection.text, currentValue.text)) {
                                commandDispatcher.onValueChange.invoke(TextFieldState2.copyWith(currentValue, selection.text, selection.selection, 4));
                            }
                            // The field state is marked dirty whenever an action ran, whether or
                            // not the value changed.
                            commandDispatcher.fieldState.dirty = true;
                            handled = modified.flag;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
