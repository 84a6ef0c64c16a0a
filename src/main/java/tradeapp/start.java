/*
 * Declares a Swing internal frame for the tradeapp package that can be registered as an internal
 * frame listener. It holds per-instance numeric, string and array state plus references to tables,
 * panels, labels, text fields, buttons, checkboxes and combo boxes. Only the number format, file
 * chooser, slot array, strings, counters and scroll pane get initial values.
 */
package tradeapp;
import java.text.NumberFormat;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameListener;

public class start extends JInternalFrame implements InternalFrameListener {

    /**
     * Static, so one value is shared by every frame instance and starts false.
     */
    static boolean tradeappFlag = false;
    /**
     * getInstance returns a number format for the default locale, created once per frame.
     */
    private NumberFormat crypto = NumberFormat.getInstance();
    /**
     * Raw list with no initializer, so it stays null until assigned.
     */
    java.util.LinkedList AES;
    private JFileChooser Cipher = new JFileChooser();
    private String _cipher = null;
    /**
     * Fixed at 13 elements, each null until filled.
     */
    private java.lang.Object[] slots = new java.lang.Object[13];
    private String spec = "";
    private String SecretKeySpec = "";
    private String _password = "";
    /**
     * These numeric fields all start at zero for each new frame.
     */
    private int pendingIndex = 0;
    private int IvParameterSpec = 0;
    private float _IVParamSpec = 0;
    private float ratioA = 0;
    private int byteCount = 0;
    private int keyBytes = 0;
    private float ratioB = 0;
    private float vectorBytes = 0;
    private int rowIndex = 0;
    private int depth = 0;
    private int clinit = 0;
    private float init = 0;
    private float encrypt = 0;
    private float AESINTERFACE = 0;
    private float bias = 0;
    private String _cipherEncrypt;
    /**
     * Created eagerly, while the table and widget fields below stay null until assigned.
     */
    javax.swing.JScrollPane scrollPane = new javax.swing.JScrollPane();
    private javax.swing.JTable _cipherDecrypt;
    private String[][] EncryptForInterface;
    private txtconfirmPassword AgentClientData;
    /**
     * Fields without a modifier are package-private, so other tradeapp classes can read and set
     * them directly.
     */
    javax.swing.table.DefaultTableColumnModel columnModel;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JLabel clientID;
    private JComboBox clientCode;
    private javax.swing.JLabel clientName;
    javax.swing.JTextField lang;
    private javax.swing.JLabel statusLabel;
    javax.swing.JTextField searchField;
    private javax.swing.JButton flag;
    private JCheckBox BevelArrowIcon;
    private JCheckBox optionCheck;
    btnClientID TRANSFORMATION;
    private javax.swing.JButton awt;
    private javax.swing.JButton colorButton;
    javax.swing.JTextField textField1;
    private javax.swing.JLabel edge1;
    private javax.swing.JLabel edge2;
    javax.swing.JTextField ALGORITHM;
    private javax.swing.JButton fill;
    javax.swing.JTextField textField2;
    private javax.swing.JLabel intLabel;
    private javax.swing.JButton size;
    javax.swing.JLabel infoLabel;
    private JCheckBox direction;
    private JCheckBox paintIcon;
    
}
