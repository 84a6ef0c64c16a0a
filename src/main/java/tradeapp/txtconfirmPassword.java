package tradeapp;

import javax.swing.table.DefaultTableModel;

/**
 * The table model of the Account Statement, Top 25 and trade log tables.
 */
final class txtconfirmPassword extends DefaultTableModel {
}
