package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GraphLanguageListener implements ActionListener {
	private MainWindow window;
	GraphLanguageListener(MainWindow window)
	{this.window=window;}
	@Override
	public final void actionPerformed(ActionEvent e) {
		GraphHistory tmp_graph = window.graph;
		// StringBuilder.append turns a null selection into the text "null" instead of throwing.
		tmp_graph.language = new StringBuilder().append(window.languageBox.getSelectedItem()).toString();
		tmp_graph.repaint();
	}
}
