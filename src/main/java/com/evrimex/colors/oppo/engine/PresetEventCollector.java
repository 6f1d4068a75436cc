/*
 * Turns preset repository events into user messages sent on the manager's eventChannel. An Error
 * passes on its own message, and a Saved builds a Chinese "saved" text around the preset name.
 * emit returns COROUTINE_SUSPENDED when send suspends and UnitValue.INSTANCE once sending
 * completes.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.preset.repository.UserPresetRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class PresetEventCollector implements FlowCollector {
    public final PresetThumbnailManager manager;

    public PresetEventCollector(PresetThumbnailManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UserPresetRepository.RepositoryEvent event = (UserPresetRepository.RepositoryEvent) value;
        EffectChannel channel = this.manager.eventChannel;
        Object result;
        if (event instanceof UserPresetRepository.RepositoryEvent.Error) {
            result = channel.send(continuation, new renrevik.ui.image.colors.core.viewmodel.MessageEvent(((UserPresetRepository.RepositoryEvent.Error) event).getMessage()));
            // Returning the suspension marker unchanged tells the caller this emit has suspended
            // and will resume later.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (event instanceof UserPresetRepository.RepositoryEvent.Saved) {
            // For a preset named Warm, the message text is 预设 "Warm" 已保存.
            result = channel.send(continuation, new renrevik.ui.image.colors.core.viewmodel.MessageEvent("预设 \"" + ((UserPresetRepository.RepositoryEvent.Saved) event).getName() + "\" 已保存"));
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            // Any other RepositoryEvent type goes to Unreachable.unreachable(); the null return
            // comes after that call.
            Unreachable.unreachable();
            return null;
        }
        return UnitValue.INSTANCE;
    }
}
