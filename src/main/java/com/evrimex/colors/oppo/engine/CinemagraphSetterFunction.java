/*
 * Adapts a single-argument callback to one view-model setter, chosen once by the byte passed to
 * the constructor. invoke() casts its argument to the type that setter expects (String, Integer,
 * Boolean, LoopMode or Float), calls the setter and returns UnitValue.INSTANCE. The exception is
 * the two selection ids, which return the result of the view model's static helper. An argument of
 * the wrong type fails with ClassCastException at the cast, before the view model is touched.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.LoopMode;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;

public final class CinemagraphSetterFunction implements UnaryFunction {
    // Selects the branch taken by invoke()
    public final byte caseId;
    public final CinemagraphViewModel viewModel;

    public CinemagraphSetterFunction(CinemagraphViewModel cinemagraphViewModel, byte b) {
        this.caseId = b;
        this.viewModel = cinemagraphViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        CinemagraphViewModel cinemagraphViewModel = this.viewModel;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                String soundId = (String) obj;
                // Only the sound id and the loop mode get an up-front null check through
                // getClass(); the other cases hand the cast value on without that check.
                soundId.getClass();
                cinemagraphViewModel.toggleAmbientSound(soundId);
                break;
            }
            case 1:
                // HistoryActionSupplier also calls selectAmbientItem, passing null, when it closes
                // the panel.
                cinemagraphViewModel.selectAmbientItem((String) obj);
                break;
            case 2:
                cinemagraphViewModel.selectCameraFx((Integer) obj);
                break;
            case 3:
                cinemagraphViewModel.toggleCameraFx((Boolean) obj);
                break;
            case 4: {
                LoopMode loopMode = (LoopMode) obj;
                loopMode.getClass();
                cinemagraphViewModel.setLoopMode(loopMode);
                break;
            }
            // Ids 5 to 18 each forward one Float to a different slider setter; no range is checked
            // here, so limits are whatever each setter enforces.
            case 5:
                cinemagraphViewModel.setSpeed((Float) obj);
                break;
            case 6:
                cinemagraphViewModel.setHorizonFeather((Float) obj);
                break;
            case 7:
                cinemagraphViewModel.setSkyOpacity((Float) obj);
                break;
            case 8:
                cinemagraphViewModel.setDispersionDensity((Float) obj);
                break;
            case 9:
                cinemagraphViewModel.setRelightIntensity((Float) obj);
                break;
            case 10:
                cinemagraphViewModel.setWindSpeed((Float) obj);
                break;
            case 11:
                cinemagraphViewModel.setElementOpacity((Float) obj);
                break;
            case 12:
                cinemagraphViewModel.setDispersionSpeed((Float) obj);
                break;
            case 13:
                cinemagraphViewModel.setDispersionSize((Float) obj);
                break;
            case 14:
                cinemagraphViewModel.setSmokeHue((Float) obj);
                break;
            case 15:
                cinemagraphViewModel.setSparkleSize((Float) obj);
                break;
            case 16:
                cinemagraphViewModel.setSparkleDensity((Float) obj);
                break;
            case 17:
                cinemagraphViewModel.setSparkleFrequency((Float) obj);
                break;
            case 18:
                cinemagraphViewModel.setBeatloopVolume((Float) obj);
                break;
            case 19:
                // Id 19 returns the result of the static onIndexSelected helper, which takes the
                // view model as its first argument, instead of UnitValue.INSTANCE.
                return CinemagraphViewModel.onIndexSelected(cinemagraphViewModel, (Integer) obj);
            default:
                // Every id not listed, including negative ones, casts the argument to String and
                // returns onItemSelected's result.
                return CinemagraphViewModel.onItemSelected(cinemagraphViewModel, (String) obj);
        }
        return unitValue;
    }
}
