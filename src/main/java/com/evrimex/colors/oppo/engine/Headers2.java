package com.evrimex.colors.oppo.engine;

import io.ktor.util.StringValuesImpl;
import java.util.Map;

/**
 * ColorSource view over a header map; storage and prefill handling come from ParameterBase.
 */
public final class Headers2 extends StringValuesImpl implements ColorSource
{
	public Headers2(final Map headersMap, final boolean elementsPreFilled)
	{
		super(elementsPreFilled, headersMap);
	}

	/**
	 * Returns a string representation of the object.
	 *
	 * @return  A {@link String} representation of the object.
	 */
	@Override
	public final String toString()
	{
		return "Headers " + entries();
	}
}
