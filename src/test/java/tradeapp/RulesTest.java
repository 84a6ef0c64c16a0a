package tradeapp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.io.DataInputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The rules the jobs rest on: price limits, message framing and splitting, the ciphers shared with the stand-in. */
@Timeout(value = 30, unit = TimeUnit.SECONDS)
class RulesTest {

    /** Calls a method the test cannot name directly (private, or package-private in the stand-in). */
    static Object call(String type, String name, Object target, Object... args) throws Exception {
        for (Method m : Class.forName(type).getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    void priceLimitsTakeTheRateOrTheMinimumWhicheverIsLarger() {
        Vtrade.initFormats();
        Vtrade.defaultRate = Vtrade.initialRate = 5f;
        Vtrade.defaultMinimum = Vtrade.initialMinimum = 1f;
        Vtrade.futRateAdd = Vtrade.futRateDeduct = 7.5f;
        Vtrade.futMinimumAdd = Vtrade.futMinimumDeduct = 1f;
        Vtrade.odlRateAdd = Vtrade.odlRateDeduct = 10f;
        Vtrade.odlMinimumAdd = Vtrade.odlMinimumDeduct = 2f;
        assertEquals("105.00", Vtrade.valueAfterAddition(100f, "REG"));
        assertEquals("95.00", Vtrade.valueAfterDeduction(100f, "REG"));
        assertEquals("11.00", Vtrade.valueAfterAddition(10f, "REG"));
        assertEquals("9.00", Vtrade.valueAfterDeduction(10f, "REG"));
        assertEquals("107.50", Vtrade.valueAfterAddition(100f, "fut"));
        assertEquals("92.50", Vtrade.valueAfterDeduction(100f, "FUT"));
        assertEquals("12.00", Vtrade.valueAfterAddition(10f, "ODL"));
        assertEquals("90.00", Vtrade.valueAfterDeduction(100f, "ODL"));
    }

    /** The session reader hands on whole messages only, however the bytes arrive; fields drop empties and are trimmed. */
    @Test
    void messagesAreFramedByDollarAndSplitIntoTrimmedFields() throws Exception {
        PipedOutputStream out = new PipedOutputStream();
        spec reader = new spec(null, new DataInputStream(new PipedInputStream(out)), 16);
        new Thread(reader).start();
        out.write("~CAPSPARA|REG|4|6|2$~CAPSPA".getBytes(StandardCharsets.UTF_8));
        out.flush();
        Thread.sleep(300);
        out.write("RA|FUT|3|8|0.5$".getBytes(StandardCharsets.UTF_8));
        out.flush();
        Gui.waitFor("the FUT limits", () -> Vtrade.futRateDeduct == 8f);
        assertArrayEquals(new float[] {4, 6, 2, 2, 3, 8, 0.5f}, new float[] {Vtrade.defaultRate, Vtrade.initialRate, Vtrade.defaultMinimum,
            Vtrade.initialMinimum, Vtrade.futRateAdd, Vtrade.futRateDeduct, Vtrade.futMinimumDeduct});
        out.close();

        assertArrayEquals(new String[] {"~LOGINFAIL", "Invalid ID", "$"}, btnClientID.a("~LOGINFAIL| Invalid ID ||$", "|"));
        assertArrayEquals(new String[] {"a", "", "b"}, Vtrade.split("a, ,b", ","));
        assertArrayEquals(new String[] {"a", "b"}, Vtrade.split("a,,b", ","));
    }

    @Test
    void anEditedComponentCellIsColouredByTheCodeItShows() {
        JLabel cell = new JLabel("M");
        new FrameAccountsAtRisk_btnSearch_keyAdapter().getTableCellEditorComponent(null, cell, false, 0, 0);
        assertEquals(new Color(255, 0, 0), cell.getBackground());
    }

    @Test
    void ciphersRoundTripWithTheStandIn() throws Exception {
        String wire = "tradestub.Wire";
        String login = "CL001|" + call("tradeapp.LoginClient", "encodeHex", null, "client1") + "|2.3.8.e||";
        assertEquals(login, call(wire, "loginDecrypt", null, new tradeapp_2("YOUR_32_CHAR_LOGIN_KEY_GOES_HERE").tradeapp(login)));
        assertEquals("client1", call(wire, "unXorHex", null, call("tradeapp.LoginClient", "encodeHex", null, "client1"), "YOUR_XOR_KEY_PLACEHOLDER"));

        new AES("3f2a9c", "YOUR_AES_KEY_16B");
        assertEquals("O|CL001|OGDC|100", call(wire, "sessionDecrypt", null, "3f2a9c", AES.encrypt("O|CL001|OGDC|100")));
        assertEquals("H0|CL001", call(wire, "desDecrypt", null, new byte_("DESede", "<DESEDE-KEY-PLACEHOLDER>").tradeapp("H0|CL001")));

        MessageWorker worker = new MessageWorker(null, "", "");
        assertEquals("OGDC*2024/03/18,1,2,3,4,5*", call("tradeapp.MessageWorker", "decode", worker, call(wire, "gzip64", null, "OGDC*2024/03/18,1,2,3,4,5*")));
    }
}
