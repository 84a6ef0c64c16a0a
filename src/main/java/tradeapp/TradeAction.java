package tradeapp;

/**
 * The job a PerformActionListener runs when its control fires.
 */
interface TradeAction {
	void perform();
}
