package tradeapp;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Chooses the renderer and editor per cell rather than per column, so Object columns use each
 * value's own class.
 */
final class run extends JTable {

	run( start frame) {
		super();
	}

	run( dm messages) {
		super();
	}

	@Override
	public TableCellRenderer getCellRenderer( int row, int column) {

		// Obter o modelo das colunas
		TableColumn tableColumn = getColumnModel().getColumn( column);

		// Selecionar o renderer, temsque ser TableCellRenderer
		TableCellRenderer renderer = tableColumn.getCellRenderer();

		// Caso especial indica renderer default
		if (renderer == null) {

			// pegar a classe da coluna
			Class c = getColumnClass( column );

			// Only an Object column looks at the cell value. A null cell keeps Object and gets the
			// generic renderer.
			if (c.equals(Object.class)) {

				// procurar o valor na celula
				Object o = getValueAt( row, column);
				if (o != null)
					c = getValueAt(row, column).getClass();
			}

			renderer = getDefaultRenderer((Class<?>) c);
		}

		return renderer;
	}

	@Override
	public TableCellEditor getCellEditor(int row, int column) {

		// Renderer seleciona nesse caso o editor
		TableColumn col = getColumnModel().getColumn(column);

		// Indicar celula editor
		TableCellEditor editor = col.getCellEditor();

		// A column-level editor always wins; a default editor is chosen only when none is set.
		if (editor==null) {

			// pegar a classe da coluna
			Class c = getColumnClass(column );

			if (c.equals(Object.class)) {

				// procurar o valor na celula
				Object o = getValueAt(row, column );

				if (o!=null)
					c = getValueAt(row, column).getClass();
			}

			// Obter o editor da celula
			editor = getDefaultEditor((Class<?>) c);
		}

		return editor;
	}

}
