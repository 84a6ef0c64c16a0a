/*
 * Keeps running trade totals and turns them into a grey, bold grand-total row for a summary table.
 * buildTotalRow reads the buy and sell counts and totals and formats them with one shared
 * NumberFormat. It fills thirteen slots of summaryCells, hands that array to summaryTable.addRow,
 * then zeroes every total so the next group of trades starts from nothing. The totals must be
 * filled before buildTotalRow is called.
 */
package tradeapp;

import java.text.NumberFormat;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameListener;

public class start extends JInternalFrame implements InternalFrameListener {

/**
 * Shared by every format call in the class. buildTotalRow sets its maximum fraction digits to 2,
 * and that setting stays on the instance for later use. It follows the default locale, so grouping
 * and decimal signs depend on it.
 */
private NumberFormat formatter = NumberFormat.getInstance();

/**
 * Running totals that buildTotalRow reports and then resets to zero. Only buyCount, sellCount,
 * buyTotal and sellTotal appear in the row it builds.
 */
private int tradeTotalCount = 0;
private float tradeTotal = 0;
private int quantity = 0;
private int orderCount = 0;
private float averagePrice = 0;
private int buyCount = 0;
private int sellCount = 0;
private float buyTotal = 0;
private float sellTotal = 0;
private float profit = 0;
private float balance = 0;

private txtconfirmPassword summaryTable;

private void buildTotalRow()
{
    // build the grand total row
    
    formatter.setMaximumFractionDigits(2);

    javax.swing.JLabel lblGrand_Total = new javax.swing.JLabel("Grand Total");
    lblGrand_Total.setOpaque(true);
    lblGrand_Total.setBackground(new java.awt.Color(160, 160, 160));
    lblGrand_Total.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    // Slots 0 to 12 fill the row from left to right. Slot 0 is the caption, and slots 1 to 4 hold
    // buy count, sell count, buy total and sell total, right-aligned so the digits line up.
    summaryCells[0] = lblGrand_Total;
    
    javax.swing.JLabel lblGrandBuys = new javax.swing.JLabel(formatter.format(buyCount), javax.swing.JLabel.RIGHT);
    lblGrandBuys.setOpaque(true);
    lblGrandBuys.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandBuys.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[1] = lblGrandBuys;
    
    javax.swing.JLabel lblGrandSells = new javax.swing.JLabel(formatter.format(sellCount), javax.swing.JLabel.RIGHT);
    lblGrandSells.setOpaque(true);
    lblGrandSells.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandSells.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[2] = lblGrandSells;
    
    javax.swing.JLabel lblGrandBuyTotal = new javax.swing.JLabel(formatter.format(buyTotal), javax.swing.JLabel.RIGHT);
    lblGrandBuyTotal.setOpaque(true);
    lblGrandBuyTotal.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandBuyTotal.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[3] = lblGrandBuyTotal;
    
    javax.swing.JLabel lblrandSellTotal = new javax.swing.JLabel(formatter.format(sellTotal), javax.swing.JLabel.RIGHT);
    lblrandSellTotal.setOpaque(true);
    lblrandSellTotal.setBackground(new java.awt.Color(160, 160, 160));
    lblrandSellTotal.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[4] = lblrandSellTotal;
    
    // Slots 5 to 10 are empty labels with the same grey background, so the band stays unbroken
    // across every position up to slot 10.
    javax.swing.JLabel lblGrandBlank = new javax.swing.JLabel("");
    lblGrandBlank.setOpaque(true);
    lblGrandBlank.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandBlank.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[5] = lblGrandBlank;
    
    javax.swing.JLabel lblGrandBlanks = new javax.swing.JLabel("");
    lblGrandBlanks.setOpaque(true);
    lblGrandBlanks.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandBlanks.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[6] = lblGrandBlanks;
    
    javax.swing.JLabel lblGrandProfit = new javax.swing.JLabel("");
    lblGrandProfit.setOpaque(true);
    lblGrandProfit.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandProfit.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[7] = lblGrandProfit;
    
    javax.swing.JLabel lblGrandBalance = new javax.swing.JLabel("");
    lblGrandBalance.setOpaque(true);
    lblGrandBalance.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandBalance.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[8] = lblGrandBalance;
    
    javax.swing.JLabel lblGrandGain = new javax.swing.JLabel("");
    lblGrandGain.setOpaque(true);
    lblGrandGain.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandGain.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[9] = lblGrandGain;
    
    javax.swing.JLabel lblGrandLoss = new javax.swing.JLabel("");
    lblGrandLoss.setOpaque(true);
    lblGrandLoss.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandLoss.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[10] = lblGrandLoss;
    
    javax.swing.JLabel lblOrders = new javax.swing.JLabel("Trades");
    lblOrders.setOpaque(true);
    lblOrders.setBackground(new java.awt.Color(160, 160, 160));
    lblOrders.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[11] = lblOrders;
    
    // This label is left-aligned, unlike slots 1 to 4, so the two leading spaces keep the count
    // off the cell edge.
    javax.swing.JLabel lblOrderCount = new javax.swing.JLabel("  " + formatter.format(grandTotal));
    lblOrderCount.setOpaque(true);
    lblOrderCount.setBackground(new java.awt.Color(160, 160, 160));
    lblOrderCount.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    summaryCells[12] = lblOrderCount;
     
    // add the total row to the table
    summaryTable.addRow(summaryCells);

    // reset the running totals
    grandTotal = 0;
    // Zeroing comes after addRow because the labels already hold their formatted text, so the row
    // just added keeps its values.
    buyCount = 0;
    sellCount = 0;
    buyTotal = 0;
    sellTotal = 0;
    quantity = 0;
    orderCount = 0;
    averageCost = 0;
    averagePrice = 0;
    tradeRows = 0;
    tradeTotalCount = 0;
    tradeTotal = 0;
    marketValue = 0;
    profit = 0;
    balance = 0;
}
}
