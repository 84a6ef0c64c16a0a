package tradeapp;

/**
 * Values are kept as the given strings; only price is checked to parse as a float.
 */
public final class I {
	java.lang.String symbol, price, quantity, side, date, note;

	public I(java.lang.String id, java.lang.String symbol, java.lang.String price,
			java.lang.String quantity, java.lang.String side, java.lang.String date, java.lang.String note) {
		this.symbol = symbol;
		this.price = price;
		this.quantity = quantity;
		this.side = side;
		this.date = date;
		this.note = note;

		// fails with NumberFormatException if the price is not a number
		new Float(price);
	}
}
