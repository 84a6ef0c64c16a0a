package tradeapp;

/**
 * The Class CipherSettings.
 */
public final class CipherSettings
{
	
	/** The name. */
	java.lang.String name;

	/** The value1. */
	double value1, 
	 value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16;

	/** The int value1. */
	int intValue1, intValue2;
	
	/** The value17. */
	double value17, value18, value19, value20, value21, value22;

	/**
	 * Instantiates a new cipher settings.
	 *
	 * @param paramString the param string
	 * @param paramDouble1 the param double1
	 * @param paramDouble2 the param double2
	 * @param paramDouble3 the param double3
	 * @param paramDouble4 the param double4
	 * @param paramDouble5 the param double5
	 * @param paramDouble6 the param double6
	 * @param paramDouble7 the param double7
	 * @param paramDouble8 the param double8
	 * @param paramDouble9 the param double9
	 * @param paramDouble10 the param double10
	 * @param paramDouble11 the param double11
	 * @param paramDouble12 the param double12
	 * @param paramDouble13 the param double13
	 * @param paramDouble14 the param double14
	 * @param paramDouble15 the param double15
	 * @param paramDouble16 the param double16
	 * @param paramInt1 the param int1
	 * @param paramInt2 the param int2
	 * @param paramDouble17 the param double17
	 * @param paramDouble18 the param double18
	 * @param paramDouble19 the param double19
	 * @param paramDouble20 the param double20
	 * @param paramDouble21 the param double21
	 * @param paramDouble22 the param double22
	 */
	public CipherSettings(java.lang.String paramString, 
	double paramDouble1, 
	// the second double (the credit limit, passed again near the end) is not stored
	double unusedDouble, 
	double paramDouble2, 
	double paramDouble3, 
	double paramDouble4, 
	double paramDouble5, 
	double paramDouble6,  
	double paramDouble7,
	double paramDouble8, 
	double paramDouble9, 
	double paramDouble10, 
	double paramDouble11, 
	double paramDouble12, 
	double paramDouble13, 
	double paramDouble14,
	double paramDouble15,                               
	double paramDouble16, 
	int paramInt1, 
	int paramInt2,
	double paramDouble17,
	double paramDouble18,
	double paramDouble19,
	double paramDouble20,
	double paramDouble21,
	double paramDouble22)
	{
		// Plain value holder: each argument is stored unchanged in the field of the same position,
		// with no checks, so a null name or NaN and negative doubles are kept as given.
		name  = paramString;
		value1 = paramDouble1;
		value2 = paramDouble2;
		value3 = paramDouble3;
		value4 = paramDouble4;
		value5 = paramDouble5;
		value6 = paramDouble6;
		value7 = paramDouble7;
		value8 = paramDouble8;
		value9 = paramDouble9;
		value10 = paramDouble10;
		value11 = paramDouble11;
		value12 = paramDouble12;
		value13 = paramDouble13;
		value14 = paramDouble14;
		value15 = paramDouble15;
		value16 = paramDouble16;
		// The two ints sit between the 16th and 17th doubles in the argument list. Positional
		// callers must keep this order, because an int passed in a double slot compiles silently
		// by widening.
		intValue1  = paramInt1;
		intValue2  = paramInt2;
		// Field numbering resumes at value17 even though this is the 20th argument, counting the
		// name and the two ints.
		value17 = paramDouble17;
		value18 = paramDouble18;
		value19 = paramDouble19;
		value20 = paramDouble20;
		value21 = paramDouble21; 
		value22 = paramDouble22; 
	}
}
