package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

/**
 * Save button of "Price History": asks for a file and writes the shown rows to it.
 */
final class SaveHistoryListener implements ActionListener
{
    private n owner;

    SaveHistoryListener(n owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent actionevent)
    {
        if(owner.fileChooser.showSaveDialog(owner) == JFileChooser.APPROVE_OPTION)
            owner.saveToFile(owner.fileChooser.getSelectedFile().getPath());
    }
}
