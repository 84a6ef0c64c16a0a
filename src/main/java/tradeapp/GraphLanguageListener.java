/*
 * Puts the language box's selected item into the GraphHistroy indicator field and repaints the
 * graph. Appending through StringBuilder turns a null selection into the text "null", not a null
 * reference.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GraphLanguageListener implements ActionListener {
	private contains window;
	GraphLanguageListener(contains window)
	{this.window=window;}
	@Override
	public final void actionPerformed(ActionEvent e) {
		GraphHistroy tmp_graph = window.tradeapp_3;
		tmp_graph.indicator = new StringBuilder().append(window.languageBox.getSelectedItem()).toString();
		tmp_graph.repaint();
	}
}
