/*
 * Starts the desktop client and holds process-wide static state: branding chosen from product,
 * data directories, charge rates and shared number formats. main sets the macOS application-name
 * properties and builds the formats. It then derives formattedDate from the short system date,
 * creates the inf and messages folders under the directory returned by lblOldPassword.tradeapp(),
 * and applies the system look and feel. The constructor then picks branding, shows SplashScreen
 * and sizes the btnClientID window to the screen. The static helpers turn numbers into strings and
 * return "" instead of throwing; the two price helpers add or deduct a percentage charge with a
 * floor chosen by market code.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.File;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.UIManager;

public class Vtrade {

    static String version = "2.3.8.e";
    static String product = "OPTIMUS";
    private static String direction = "OPTIMUS TRADE";
    static int portNumber = 5008;
    private boolean paintIcon = false;
    static Hashtable javaTable = new Hashtable();
    static Hashtable lang = new Hashtable();
    static Hashtable stringTable = new Hashtable();
    static Hashtable translationTable = new Hashtable();
    static Hashtable stateTable = new Hashtable();
    static String ALGORITHM = "EXG-STAT|0;0;0;0;KSE100;0;0;0.00;0.00;0.00;0.00;ALLSHR;0;0;0.00;0.00;0.00;0.00;KSE30;0;0;0.00;0.00;0.00;0.00;KMI30;0;0;0.00;0.00;0.00;0.00;BKTi;0;0;0.00;0.00;0.00;0.00;OGTi;0;0;0.00;0.00;0.00;0.00;";
    static String unusedText = "";
    static String formattedDate;
    static String cryptoKey;
    static long cipherId = -1;
    static boolean cipherReady = false;
    static boolean enabled = true;
    static NumberFormat plainFormat;
    private static NumberFormat wholeFormat;
    private static NumberFormat decimalFormat;
    static DecimalFormat moneyFormat;
    /**
     * Rate in percent and floor used by valueAfterAddition for markets other than FUT and ODL;
     * initialRate and initialMinimum play the same role in valueAfterDeduction.
     */
    static float defaultRate = 7.5f;
    static float initialRate = 7.5f;
    static float defaultMinimum = 1.00f;
    static float initialMinimum = 1.00f;
    /**
     * FUT overrides for the add and deduct helpers; the odl fields below do the same for ODL.
     */
    static float futRateAdd = 7.5f;
    static float futRateDeduct = 7.5f;
    static float futMinimumAdd = 1.00f;
    static float futMinimumDeduct = 1.00f;
    static String innerFrameImage = "";
    static String splashImage = "";
    static String mainImage = "";
    static String logoImage = "";
    static Color brandColor;
    static String title = "";
    static String interfaceName = "";
    static java.lang.String jarName = "";
    static float odlRateAdd = 5.00f;
    static float odlRateDeduct = 5.00f;
    static float odlMinimumAdd = 1.00f;
    static float odlMinimumDeduct = 1.00f;
    /**
     * Set by main with a trailing separator, so file names can be appended directly; they stay
     * empty if main's setup fails before reaching them.
     */
    public static String baseDir = "";
    public static String infDir = "";
    public static String messagesDir = "";

    public static Color primaryColor;
    public static Color secondaryColor;

    public static Color borderColor;
    public static Color arrowColor;

    public static Color highlightColor;
    public static Color shadowColor;

    public static Color textColor;
    public static Color edgeColor1;
    public static Color edgeColor2;
    public static Color fillColor;

    public static Color accentColor;
    public static int size = 0;

    /**
     * Branding comes from product compared case-insensitively, and an unknown value falls back to
     * the Vtrade set. interfaceName is left unchanged in the Vtrade and fallback branches.
     */
    public Vtrade() {
        if (product.toUpperCase().equals("VTRADE")) {

            splashImage = "splash.png";
            innerFrameImage = "vtraeInnerFrame.png";
            mainImage = "vtrade.jpg";
            logoImage = "vtrades.png";
            brandColor = new Color(49, 105, 236);
            title = "Vtrade";
            jarName = "Vtrade.jar";
        } else if (product.toUpperCase().equals("INSIGHT")) {

            splashImage = "insightsplash.png";
            innerFrameImage = "InsightInnerFrameIcon.png";
            mainImage = "insightmain.jpg";
            logoImage = "insights.png";
            brandColor = new Color(0, 146, 63);
            title = "Insight Trade";
            interfaceName = "insight";
            jarName = "InsightTrade.jar";

        } else if (product.toUpperCase().equals("OPTIMUS")) {

            splashImage = "optimussplash.png";
            innerFrameImage = "optimusinnerframe.png";
            mainImage = "optimuss.jpg";
            logoImage = "optimus.png";
            brandColor = new Color(255, 83, 0);
            title = "Optimus Trade";
            interfaceName = "ocm";
            jarName = "OptimusTrade.jar";

        } else {
            splashImage = "splash.png";
            innerFrameImage = "vtraeInnerFrame.png";
            mainImage = "vtrade.jpg";
            logoImage = "vtrades.png";
            brandColor = new Color(49, 105, 236);
            title = "Vtrade";
            jarName = "Vtrade.jar";
        }

        new SplashScreen();
        final btnClientID frame = new btnClientID();
        frame.validate();
        final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        final Dimension frameSize = frame.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        // The window spans the full screen width and the height less 30 pixels; edge1 is offset to
        // centre a 722-pixel width, e.g. x = (1366 - 722) / 2 = 322 on a 1366-wide screen.
        frame.setBounds(0, 0, screenSize.width, screenSize.height - 30);
        frame.edge1.setBounds(new Rectangle((screenSize.width - 722) / 2, 0, screenSize.width, screenSize.height - 100));
        frame.int__2.setBounds(new Rectangle(0, 120, screenSize.width, 40));
        frame.setVisible(true);
    }

    /* Main method declaration */
    public static void main(String[] args) {
        // Failures setting these properties are ignored so startup continues.
        try {
            System.setProperty("com.apple.mrj.application.apple.menu.about.name", direction);
            System.setProperty("apple.awt.application.name", direction);
        } catch (Exception regExcep) {
        }

        try {
            // initFormats must run before any format helper in this class; until then the format
            // fields are null and each helper's catch turns the resulting NullPointerException
            // into "".
            initFormats();
            String getdate;
            String dateformat = "dd-mm-yyyy";
            Calendar sampleCalendar = Calendar.getInstance();
            Date date = sampleCalendar.getTime();
            DateFormat sdf = DateFormat.getDateInstance(DateFormat.SHORT);
            String currentDate = sdf.format(date);
            if (currentDate.indexOf('/') < 0) {
                currentDate = new SimpleDateFormat("M/d/yy", Locale.US).format(date);
            }
            // A short date without "/" is replaced by the M/d/yy form. This assumes three
            // "/"-separated parts and a two-digit year. For example, "3/7/24" gives "03", "07"
            // and "2024". Any other shape throws, and
            // the catch below skips the directory and look-and-feel steps.
            StringTokenizer stz = new StringTokenizer(currentDate, "/");
            String currentDay = stz.nextToken();
            if (currentDay.length() == 1) {
                currentDay = "0" + currentDay;
            }
            String currentMonth = stz.nextToken();
            if (currentMonth.length() == 1) {
                currentMonth = "0" + currentMonth;
            }
            String currentYear = "20" + stz.nextToken();
            // These conversions only check that each part is numeric; a non-numeric part throws
            // NumberFormatException and jumps to the catch.
            new Integer(currentDay);
            new Integer(currentMonth);
            new Integer(currentYear);
            // With dateformat fixed at "dd-mm-yyyy" the second branch runs, so "03", "07" and
            // "2024" become "07-03-2024".
            if (dateformat.equalsIgnoreCase("mm-dd-yyyy")) {
                getdate = currentDay + "-" + currentMonth + "-" + currentYear;
            } else if (dateformat.equalsIgnoreCase("dd-mm-yyyy")) {
                getdate = currentMonth + "-" + currentDay + "-" + currentYear;
            } else {
                getdate = currentDate;
            }
            formattedDate = getdate;

            // The WINDOWS case builds paths with backslashes and every other case with forward
            // slashes; mkdir leaves an existing folder in place and does not create missing
            // parents.
            switch (confirmPin.tradeapp()) {
                case WINDOWS:
                    baseDir = lblOldPassword.tradeapp() + "\\";
                    infDir = lblOldPassword.tradeapp() + "\\inf\\";
                    messagesDir = lblOldPassword.tradeapp() + "\\messages\\";
                    new File(baseDir + "\\inf").mkdir();
                    new File(baseDir + "\\messages").mkdir();
                    break;
                default:
                    baseDir = lblOldPassword.tradeapp() + "/";
                    infDir = lblOldPassword.tradeapp() + "/inf/";
                    messagesDir = lblOldPassword.tradeapp() + "/messages/";
                    new File(baseDir + "/inf").mkdir();
                    new File(baseDir + "/messages").mkdir();
            }

            // Set before new Vtrade() so the splash and main window use the system look and feel;
            // any earlier failure in this try skips it.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when the setup above failed, because the catch only prints the stack trace.
        new Vtrade();

    }

    /**
     * StringTokenizer treats every character of delimiter as a separator, drops empty fields and
     * each part is trimmed: split("a, b,,c", ",") gives ["a", "b", "c"]. The array is sized from
     * countTokens, so it matches the number of parts.
     */
    public static String[] split(String source, String delimiter) {
        int i = 0;
        StringTokenizer st = new StringTokenizer(source, delimiter);
        String[] parts = new String[ st.countTokens() ];
        while (st.hasMoreElements()) {
            parts[i] = ((String) st.nextToken()).trim();
            i++;
        }
        return (parts);
    }

    /**
     * decimalFormat rounds HALF_UP, so 0.125 gives "0.13"; wholeFormat keeps the NumberFormat
     * default HALF_EVEN, so 2.5 gives "2". moneyFormat always shows exactly two decimals, and
     * grouping follows the default locale.
     */
    public static void initFormats() {
        moneyFormat = new DecimalFormat();
        moneyFormat.setMaximumFractionDigits(2);
        moneyFormat.setMinimumFractionDigits(2);
        plainFormat = NumberFormat.getInstance();
        wholeFormat = NumberFormat.getInstance();
        wholeFormat.setMaximumFractionDigits(0);
        wholeFormat.setMinimumFractionDigits(0);
        wholeFormat = NumberFormat.getInstance();
        wholeFormat.setMaximumFractionDigits(0);
        wholeFormat.setMinimumFractionDigits(0);
        decimalFormat = NumberFormat.getInstance();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
    }

    /**
     * Parsing goes through Float, so only about seven significant digits survive before
     * formatting; a null or unparseable string gives "".
     */
    public static String formatWhole(String sourceStr) {
        String finalStr = "";
        try {
            finalStr = wholeFormat.format(new Float(sourceStr).doubleValue());
        } catch (Exception e) {
            finalStr = "";
        }
        return (finalStr);
    }

    public static String formatDecimal(String sourceStr) {
        String finalStr = "";
        try {
            finalStr = decimalFormat.format(new Float(sourceStr).doubleValue());
        } catch (Exception e) {
            finalStr = "";
        }
        return (finalStr);
    }

    /**
     * A denominator of 0.01 or less, including zero and negatives, gives "" rather than a
     * quotient; "10" over "4" gives "2.50".
     */
    public static String formatRatio(String numerator, String denominator) {
        String ratio = "";
        try {
            double buffer1 = new Float(numerator).doubleValue();
            double buffer2 = new Float(denominator).doubleValue();
            ratio = (buffer2 > 0.01 ? decimalFormat.format(buffer1 / buffer2) : "");
        } catch (Exception e) {
            ratio = "";
        }
        return (ratio);
    }

    /**
     * The double overloads skip parsing and only guard the formatter call.
     */
    public static String formatWhole(double sourceDbl) {
        String finalStr = "";
        try {
            finalStr = wholeFormat.format(sourceDbl);
        } catch (Exception e) {
            finalStr = "";
        }
        return (finalStr);
    }

    public static String formatDecimal(double sourceDbl) {
        String finalStr = "";
        try {
            finalStr = decimalFormat.format(sourceDbl);
        } catch (Exception e) {
            finalStr = "";
        }
        return (finalStr);
    }

    /**
     * The charge is rate percent of cur_price but never below minimum. With the defaults 7.5 and
     * 1.00, a price of 10 gives 0.75, raised to 1.00, so "9.00"; a price of 100 gives "92.50".
     * Unmatched market codes use initialRate and initialMinimum, and a null market is caught and
     * gives "".
     */
    public static String valueAfterDeduction(float cur_price, String market) {
        float rate = initialRate;
        float minimum = initialMinimum;
        String finalStr = "";
        try {
            if (market.equalsIgnoreCase("FUT")) {
                rate = futRateDeduct;
                minimum = futMinimumDeduct;
            } else if (market.equalsIgnoreCase("ODL")) {
                rate = odlRateDeduct;
                minimum = odlMinimumDeduct;
            }
            float deduction = Math.max((rate * cur_price / 100), minimum);
            finalStr = decimalFormat.format(cur_price - deduction);
        } catch (Exception e) {
            finalStr = "";
        }
        return (finalStr);
    }

    /**
     * Mirrors valueAfterDeduction with the add-side fields: for ODL at 5.00 percent, 100 gives
     * "105.00", and for the default market 10 gives "11.00". The market checks sit outside the
     * try, so a null market throws instead of returning "".
     */
    public static String valueAfterAddition(float cur_price, String market) {
        float rate = defaultRate;
        float minimum = defaultMinimum;
        if (market.equalsIgnoreCase("FUT")) {
            rate = futRateAdd;
            minimum = futMinimumAdd;
        } else if (market.equalsIgnoreCase("ODL")) {
            rate = odlRateAdd;
            minimum = odlMinimumAdd;
        }
        String finalStr = "";
        try {
            float addition = Math.max((rate * cur_price / 100), minimum);
            finalStr = decimalFormat.format(cur_price + addition);
        } catch (Exception e) {
            finalStr = "";
        }
        return (finalStr);
    }
}
