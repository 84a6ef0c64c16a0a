/*
 * Reloads Vtrade.translationTable from ClientSetting.inf in Vtrade.infDir, then disposes the
 * MarketSettingsFrame. The table is cleared first, so afterwards it holds only entries read from
 * the file, or none if reading fails at once.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.RandomAccessFile;

final class SettingsLoader implements ActionListener {
	private MarketSettingsFrame dialog;
	SettingsLoader(MarketSettingsFrame dialog)
	{this.dialog=dialog;}
	@Override
	public final void actionPerformed(ActionEvent e) 
	{MarketSettingsFrame tmp = dialog;
	Vtrade.translationTable.clear();
	RandomAccessFile tmp_fp = null;
	try
    {tmp_fp  = new RandomAccessFile(new StringBuilder(String.valueOf(Vtrade.infDir)).append("ClientSetting.inf").toString(), "rw");
	String tmp_s;
	while((tmp_s = tmp_fp.readLine()) != null) {
		// The first three fields of the split line, joined without a separator, form the key, and
		// the fourth is the value: fields a, b, c, d map abc to d. A line with fewer than four
		// fields throws on indexing and is skipped.
		String tmp_str[] = Vtrade.split(tmp_s, "|");
		try {
			Vtrade.translationTable.put(new StringBuilder(String.valueOf(tmp_str[0])).append(tmp_str[1]).append(tmp_str[2]).toString(), tmp_str[3]);
		}catch(Exception exception1) { } }
		 
	tmp_fp.close();   
	} 
	catch(IOException ioexception) { try {
	if (tmp_fp != null)
	tmp_fp.close();}
	catch (IOException ioexception1) {}
	} 
	    // The frame is disposed whether or not loading succeeded.
	    tmp. dispose();}
	}
