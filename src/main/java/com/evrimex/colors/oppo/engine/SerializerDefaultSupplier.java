/*
 * Serves constant values and serializer factories on demand. Each instance fixes a byte code when
 * it is built, and every invoke() calls the matching factory again. The code is the only state the
 * instance keeps.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.CurvesUiState;
import renrevik.ui.image.colors.core.model.state.DetailType;
import renrevik.ui.image.colors.core.model.state.DetailUiState;
import renrevik.ui.image.colors.core.model.state.GlobalProcessType;

/**
 * One Supplier2 class serves many call sites. Each creates it with its own type code, and invoke()
 * returns the value chosen by that code.
 */
public final class SerializerDefaultSupplier implements Supplier2 {
	// Selects which value invoke() creates
	public final byte type;

	/**
	 * The code is not checked here. An out-of-range code only shows at invoke(), where it takes
	 * the default branch.
	 */
	public SerializerDefaultSupplier(byte type) {
		this.type = type;
	}

	@Override
	public final Object invoke() {
		// Codes 7 to 10 share UnitValue.INSTANCE and code 2 yields null. Any code outside 0 to 28,
		// negative bytes included, falls through to the PointColor serializer.
		switch (this.type) {
			// Codes 0 and 1 give CurvesUiState's child and own serializers. The same pairing
			// recurs for GlobalProcessType.Type at codes 15 and 16.
			case 0:
				return CurvesUiState.createChildSerializer();
			case 1:
				return CurvesUiState.createSerializer();
			case 2:
				return null;
			case 3:
				return DetailType.createSerializer();
			case 4:
				return DetailUiState.createSerializer();
			case 5:
				// Code 5 is the only case that looks a value up by class name. It returns whatever
				// PlatformCheck.forName yields for that name.
				return PlatformCheck.forName("io.ktor.client.plugins.SaveBody");
			case 6:
				// The enum-backed cases wrap values() together with a fixed type name. The
				// getClass() call fails fast if the array is null.
				OemBrand[] brands = OemBrand.values();
				brands.getClass();
				return new EnumEntries("renrevik.core.service.constants.Market", brands);
			case 7:
			case 8:
			case 9:
			case 10:
				return UnitValue.INSTANCE;
			case 11:
				// Returns the shared Boolean.TRUE constant, so every call yields the same
				// instance.
				return Boolean.TRUE;
			case 12:
				// Codes 12 and 13 follow the same values-then-wrap pattern as code 6, each with
				// its own type name.
				DaysOfWeek[] daysOfWeekArrValues = DaysOfWeek.values();
				daysOfWeekArrValues.getClass();
				return new EnumEntries("io.ktor.util.date.WeekDay", daysOfWeekArrValues);
			case 13:
				MonthsOfYear[] monthsOfYearArrValues = MonthsOfYear.values();
				monthsOfYearArrValues.getClass();
				return new EnumEntries("io.ktor.util.date.Month", monthsOfYearArrValues);
			case 14:
				// Codes 14 to 28 cover GlobalProcessType. Code 14 is None, then Type's child and
				// own serializers, then one code per Type subclass in order. For example, code 20
				// gives Curves.
				return GlobalProcessType.None.createSerializer();
			case 15:
				return GlobalProcessType.Type.createChildSerializer();
			case 16:
				return GlobalProcessType.Type.createSerializer();
			case 17:
				return GlobalProcessType.Type.Calibration.createSerializer();
			case 18:
				return GlobalProcessType.Type.Color.createSerializer();
			case 19:
				return GlobalProcessType.Type.ColorGrading.createSerializer();
			case 20:
				return GlobalProcessType.Type.Curves.createSerializer();
			case 21:
				return GlobalProcessType.Type.Detail.createSerializer();
			case 22:
				return GlobalProcessType.Type.Effects.createSerializer();
			case 23:
				return GlobalProcessType.Type.FilmOptics.createSerializer();
			case 24:
				return GlobalProcessType.Type.Grain.createSerializer();
			case 25:
				return GlobalProcessType.Type.Hsl.createSerializer();
			case 26:
				return GlobalProcessType.Type.LensBlur.createSerializer();
			case 27:
				return GlobalProcessType.Type.Lightness.createSerializer();
			case 28:
				return GlobalProcessType.Type.Lut.createSerializer();
			default:
				// PointColor has no number of its own, so it is reached only through this branch.
				// A new case number would stop returning PointColor for any caller that passes
				// that number.
				return GlobalProcessType.Type.PointColor.createSerializer();
		}
	}
}
