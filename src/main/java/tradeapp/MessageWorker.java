/*
 * Runs one batch of server text on its own thread and applies each message in it to the client's
 * shared static state and to whichever windows are open. The batch is split on "$" into messages
 * and each message on "|" into trimmed fields, and dispatch picks a handler by the first field
 * after dropping its leading character. Several kinds arrive in parts: parts append to a static
 * buffer (btnClientID.init, btnClientID.encrypt, btnClientID.AESINTERFACE or spec.AES), and a
 * later completion message such as TRADERLISTCOMP, SYMBOLDATACOMP, TLOGCMP or C1 reads the
 * gathered text and renders it, so the parts must be applied before their completion message. Some
 * payloads are Base64 text that decode unwraps and gunzips. A failure in one message is caught so
 * the rest of the batch still runs.
 */
package tradeapp;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.String;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.zip.GZIPInputStream;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Each instance holds one batch and one desktop; start must be called once, because run reads the
 * batch text that the constructor stored.
 */
public final class MessageWorker implements Runnable {

	/**
	 * Only stores the desktop, which is used for every window lookup and dialog parent, and the
	 * raw batch text; nothing is parsed before run.
	 */
	public MessageWorker(btnClientID clientid, String sMsg, String param) {
		desktop = clientid;
		value = sMsg;
	}

	public final void start() {

		// Each worker gets a new thread, so several batches can be handled at the same time; this
		// is why the shared buffers are also guarded with the class lock.
		worker = new java.lang.Thread(this);
		// Priority 6 is one step above Thread.NORM_PRIORITY (5).
		worker.setPriority(6);
		worker.start();
	}

	public final void run() {
		try {
			java.lang.Thread.currentThread();
			// Waits 50 ms before parsing; an interrupt during the wait goes to the outer catch and
			// drops the whole batch.
			java.lang.Thread.sleep(50L);

			// StringTokenizer skips empty pieces, so "$$" or a trailing "$" yields no empty
			// message; for example "~Z2|$~M|hi$" gives "~Z2|" and "~M|hi".
			String ans[] = split(value, "$");
			for (int i = 0; i < ans.length; i++)
				try {
					// The raw message goes in too, because several handlers cut a fixed-length
					// code prefix off it instead of using the split fields; "~M|hi" becomes the
					// fields "~M" and "hi".
					dispatch(split(ans[i], "|"), ans[i]);
				} catch (Exception exception) {
					// Any failure in one message, such as a missing field or bad number, skips
					// only that message, and the loop goes on to the next.
					System.gc();
				}

		} catch (Exception exception1) {
			System.gc();
		}
	}

	/**
	 * Each character of s1 is its own delimiter, not a whole string; empty tokens are dropped and
	 * each token is trimmed. countTokens sizes the array exactly, and empty input gives a
	 * zero-length array.
	 */
	private static String[] split(String s, String s1) {
		int i = 0;
		StringTokenizer st;
		String ans[] = new String[(st = new StringTokenizer(s, s1))
				.countTokens()];

		while (st.hasMoreElements()) {
			ans[i] = st.nextToken().trim();
			i++;
		}

		return ans;
	}

	// Base64 payload: the first four bytes are skipped, the rest is gzip data.
	private String decode(String s) throws IOException {
		// Base64.getDecoder throws IllegalArgumentException on characters outside the basic
		// alphabet, and fewer than four decoded bytes gives a negative array size, so bad input
		// ends the calling handler.
		byte decoded[] = Base64.getDecoder().decode(s);
		byte fourbyte[] = new byte[decoded.length - 4];

		// Byte i+4 moves to position i; ten decoded bytes give a six-byte gzip stream.
		for (int i = 0; i < fourbyte.length && i < decoded.length; i++)
			fourbyte[i] = decoded[i + 4];

		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
				fourbyte);
		GZIPInputStream gInputStream = new GZIPInputStream(
				byteArrayInputStream, 32);
		String outStr = "";
		byte buffer[] = new byte[32];
		int count;
		// Reads up to 32 bytes per call until read returns -1 at the end of the gzip data; each
		// chunk becomes text in the platform default charset and is appended.
		while ((count = (gInputStream).read(buffer)) != -1)
			outStr = (new StringBuilder(String.valueOf(outStr)))
					.append(new String(buffer, 0, count)).toString();
		(gInputStream).close();
		byteArrayInputStream.close();

		return outStr;
	}

	/**
	 * The lock is this instance's monitor, and each incoming batch has its own MessageWorker. It
	 * therefore orders only the messages of one batch; updates of the shared static buffers also
	 * take the class lock, so separate workers apply them one at a time.
	 */
	private synchronized void dispatch(String ans[], String s1)
			throws IOException {

		// Strip the leading marker character from the message code.
		ans[0] = ans[0].substring(1);

		// The whole raw message is kept in btnClientID.clinit, then btnClientID.AES gets a string
		// of codes framed like an incoming batch; symbol data is included only while
		// companiesLoaded is false.
		if (ans[0].equalsIgnoreCase("COMPANYINFO")) {

			btnClientID.clinit = s1;

			if (btnClientID.companiesLoaded) {
				btnClientID.AES("~TRADERLIST|$");
			} else {
				btnClientID.AES("~TRADERLIST|$~SYMBOLDATA|$");
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("TRADERLISTCOMP")) {
			// Empties the buffer that C2 parts fill.
			spec.AES = "";
			clientName TraderList;
			if ((TraderList = (clientName) desktop
					.a("Accounts List")) != null) {
				// btnClientID.init is the text that earlier TRADERLIST and CCLST messages
				// appended.
				TraderList.tradeapp(btnClientID.init);
			}
			// Only when btnClientID._password is "N" or "M" (case ignored) is the gathered list
			// parsed into account records here; for "C", TRADERLIST builds them one at a time.
			if (btnClientID._password.equalsIgnoreCase("N")
					|| btnClientID._password.equalsIgnoreCase("M")) {

				// Records are separated by "*", and each is split on "|" with Vtrade.split; a
				// record needs more than three fields to be used.
				String accsplit[] = btnClientID.init.split("\\*");
				for (int ar = 0; ar < accsplit.length; ar++) {

					String lang[];
					if ((lang = Vtrade.split(accsplit[ar], "|")).length > 3) {
						if (lang[1] != null && lang[2] != null && lang[3] != null) {
							// One object built from fields 1 to 3 is stored twice, under field 1
							// in AgentClientData and under field 2 in c; this.account is left
							// holding the last record built.
							this.account = new a(lang[1],
									lang[2], lang[3], true);
							btnClientID.AgentClientData
									.put(lang[1], this.account);
							btnClientID.c.put(lang[2],
									this.account);
						}
					}
				}
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("CAPSPARA")) {

			// "~CAPSPARA|" is ten characters, so the text after it is kept.
			String ennek = s1.substring(10);

			String accsplit[] = ennek.split("[//*]");
			for (int ar = 0; ar < accsplit.length; ar++) {

				String lang[] = accsplit[ar].split("[//|]");
				// REG, FUT and ODL records share one layout: field 1 is the first rate, field 2
				// the second rate, field 3 the minimum; each second minimum is copied from the
				// first instead of read from its own field. Other prefixes are ignored, and a bad
				// number throws, keeping values already set.
				if (lang[0].equalsIgnoreCase("REG")) {
					Vtrade.defaultRate = new Float(lang[1]);
					Vtrade.defaultMinimum = new Float(lang[3]);
					Vtrade.initialRate = new Float(lang[2]);

					Vtrade.initialMinimum = Vtrade.defaultMinimum;
				} else if (lang[0].equalsIgnoreCase("FUT")) {
					Vtrade.futRateAdd = new Float(lang[1]);
					Vtrade.futMinimumAdd = new Float(lang[3]);
					Vtrade.futRateDeduct = new Float(lang[2]);
					Vtrade.futMinimumDeduct = Vtrade.futMinimumAdd;
				} else if (lang[0].equalsIgnoreCase("ODL")) {
					Vtrade.odlRateAdd = new Float(lang[1]);
					Vtrade.odlMinimumAdd = new Float(lang[3]);
					Vtrade.odlRateDeduct = new Float(lang[2]);
					Vtrade.odlMinimumDeduct = Vtrade.odlMinimumAdd;
				}
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("CCLST")) {
			// Field 1 is decoded and appended to btnClientID.init under the class lock; ans[0] is
			// only reused as a temporary, and a decode failure leaves init unchanged.
			synchronized (MessageWorker.class) {
				ans[0] = btnClientID.init;
				btnClientID.init = (new StringBuilder(String.valueOf(ans[0])))
						.append(decode(ans[1])).toString();
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("EXG-STAT")) {
			// Every "@" in the raw message becomes a space; that text is kept in Vtrade.ALGORITHM,
			// and the result of btnClientID.a on ";" goes to both windows that are open.
			String stat = (s1).replace('@', ' ');
			Vtrade.ALGORITHM = stat;
			String stats[] = btnClientID.a(stat, ";");
			text ES1;
			if ((ES1 = (text) this.desktop
					.a("Exchange Statistics")) != null) {
				ES1.tradeapp(stats);
			}
			downLoader MWatch;
			if ((MWatch = (downLoader) this.desktop.a("Market Watch")) != null) {
				MWatch.updateQuote(stats);
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("CSLST")) {
			String s = "";
			// Field 1 is appended to btnClientID.encrypt under the class lock, adding to the
			// symbol text that a completion message later parses.
			synchronized (MessageWorker.class) {
				String encrypt = btnClientID.encrypt;
				btnClientID.encrypt = (new StringBuilder(String.valueOf(encrypt))).append(ans[1]).append(s)
						.toString();
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("SYMBOL01")) {
			// "~SYMBOL01|" is ten characters; the text after it replaces the symbol buffer and is
			// parsed at once, unlike SYMBOLDATA parts, which wait for SYMBOLDATACOMP.
			btnClientID.encrypt = "";

			btnClientID.encrypt = (new StringBuilder(String.valueOf(""))).append(s1.substring(10))
					.toString();

			FrameAccountStatement_jTextFieldClientCode_actionAdapter tFM;
			// The window is looked up before loadSymbols and re-enabled only after the tables are
			// rebuilt.
			tFM = (FrameAccountStatement_jTextFieldClientCode_actionAdapter) (FrameAccountStatement_jTextFieldClientCode_actionAdapter) this.desktop
					.a("Search Symbol");
			loadSymbols(btnClientID.encrypt);

			if (tFM != null) {
				tFM.enableControls();
			}

			return;
		}

		if (ans[0].equalsIgnoreCase("TRADERLIST")) {
			// "~TRADERLIST|" is twelve characters; the rest is appended to btnClientID.init under
			// the class lock for TRADERLISTCOMP to parse.
			synchronized (MessageWorker.class) {
				String init = btnClientID.init;
				btnClientID.init = (new StringBuilder(String.valueOf(init))).append((s1)
						.substring(12)).toString();
			}

			String account[] = (s1).substring(12).split("\\|");
			// For a "C" value the record is built at once from fields 1 to 3 of the same text; an
			// empty _password throws here and ends the handler after the append.
			if (btnClientID._password.charAt(0) == 'C') {

				this.account = new a(account[1],
						account[2], account[3], true);
				btnClientID.AgentClientData.put(account[1],
						this.account);
				btnClientID.c.put(account[2],
						this.account);
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("SYMBOLDATA")) {
			// "~SYMBOLDATA|" is twelve characters; each part is appended to btnClientID.encrypt.
			synchronized (MessageWorker.class) {
				String encrypt = btnClientID.encrypt;
				btnClientID.encrypt = (new StringBuilder(String.valueOf(encrypt))).append((s1)
						.substring(12)).toString();
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("SYMBOLDATACOMP")) {
			FrameAccountStatement_jTextFieldClientCode_actionAdapter tFM;
			tFM = (FrameAccountStatement_jTextFieldClientCode_actionAdapter) (FrameAccountStatement_jTextFieldClientCode_actionAdapter) this.desktop
					.a("Search Symbol");

			// Parses the buffer that SYMBOLDATA parts built; the buffer is not emptied here, and
			// only SYMBOL01 replaces it.
			loadSymbols(btnClientID.encrypt);
			if (tFM != null) {
				tFM.enableControls();
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("OrderPlace")) {
			try {
				// Sets btnClientID.BevelArrowIcon, as most order and trade handlers below do, then
				// passes the raw text with mode 1 (ORDER uses mode 2) and restores the first open
				// order window with code 9.
				btnClientID.BevelArrowIcon = true;
				dm mw;
				if ((mw = (dm) this.desktop
						.a("Message Window")) != null) {
					mw.tradeapp(s1, 1);
				}
				notifyOrderWindows(9);
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("ORDER")) {
			try {
				btnClientID.BevelArrowIcon = true;
				dm mwO;
				if ((mwO = (dm) this.desktop
						.a("Message Window")) != null) {
					mwO.tradeapp(s1, 2);
				}
				notifyOrderWindows(9);
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("COUTSTANDING")) {
			try {

				String tempNew;
				// Field 1 is Base64 gzip text of "*"-separated records with "|"-separated fields.
				tempNew = decode(ans[1]);

				btnClientID.BevelArrowIcon = true;
				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null) {
					// Controls stay disabled while rows are added and are re-enabled after the
					// last one.
					twl.setControlsEnabled(false);
				}
				String as1[] = tempNew.split("\\*");
				for (int i = 0; i < as1.length; i++) {
					// Records of five characters or fewer are skipped; each other record also goes
					// to createPassword even when the window is closed, so Vtrade.lang gets every
					// order.
					if (as1[i].length() > 5) {
						String aa[] = as1[i].split("\\|");
						if (twl != null) {
							twl.addOrder(aa);
						}
						createPassword(aa);
					}
				}
				if (twl != null) {
					twl.setControlsEnabled(true);
				}
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("TRADELOG")) {

			// "~TRADELOG|" is ten characters; the rest is appended to btnClientID.AESINTERFACE
			// under the class lock, as CTRADELOG does with its decoded field 1.
			synchronized (MessageWorker.class) {
				String log = btnClientID.AESINTERFACE;
				btnClientID.AESINTERFACE = (new StringBuilder(String.valueOf(log))).append((s1)
						.substring(10)).toString();
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("CTRADELOG")) {

			String oper = ans[1];
			synchronized (MessageWorker.class) {
				String tempNew = btnClientID.AESINTERFACE;

				tempNew = (new StringBuilder(String.valueOf(tempNew)))
						.append(decode(oper)).toString();
				btnClientID.AESINTERFACE = tempNew;
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("TLOGCMP")) {
			try {

				btnClientID.BevelArrowIcon = true;
				start stl;
				// The window gets tradeapp(false) before its rows and tradeapp() then
				// tradeapp(true) after them.
				if ((stl = (start) this.desktop
						.a("Daily Trade Log")) != null) {
					stl.tradeapp(false);
				}
				// The trade log buffer is split on "*" and each non-empty record on "|"; the
				// buffer is not cleared here, so later parts keep adding to it.
				String as2[] = (btnClientID.AESINTERFACE)
						.split("\\*");
				for (int i = 0; i < as2.length; i++) {
					String aa[] = as2[i].split("\\|");
					if (stl != null && as2[i].length() > 0) {
						stl.AES(aa);
					}
				}

				if (stl != null) {
					stl.tradeapp();
					stl.tradeapp(true);
				}
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("EQUATION")) {

			JScrollPane jsp;
			if ((jsp = (JScrollPane) this.desktop
					.a("Net Equity / Exposure Equation")) != null) {

				// "~EQUATION|" is ten characters; the rest is split on "|" and passed whole to the
				// window.
				String ennek = s1.substring(10);
				jsp.tradeapp((ennek).split("\\|"));
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("HOLDING")) {
			btnClientID.BevelArrowIcon = true;

			String pField = "";
			String phField = "";

			String enc = "";
			// "~HOLDING|" is nine characters; records are split on "*", and each needs at least 18
			// "|" fields, since index 17 is read.
			String as[] = (enc = (s1).substring(9))
					.split("\\*");
			for (int i = 0; i < as.length; i++) {
				String aa[] = as[i].split("\\|");
				enc = aa[1];

				Integer enc1 = new Integer(aa[2]);
				Float enc2 = new Float(aa[4]);
				Integer enc3 = new Integer(aa[3]);
				Float enc4 = new Float(aa[5]);
				Integer enc5 = new Integer(aa[7]);
				Integer enc6 = new Integer(aa[8]);
				Integer enc7 = new Integer(aa[9]);
				Float enc8 = new Float(aa[10]);
				Integer enc9 = new Integer(aa[11]);
				Float enc10 = new Float(aa[12]);
				Integer enc11 = new Integer(aa[13]);
				Float enc12 = new Float(aa[14]);
				Float enc13 = new Float(aa[15]);
				Float enc14 = new Float(aa[16]);
				Float enc15 = new Float(aa[17]);
				Float enc11A = new Float("0");
				Float enc12A = new Float("0");
				if (aa[8] == "0") {
					enc11A = new Float("0");
				} else {
					enc11A = new Float(enc12.floatValue());
				}
				if (aa[9] == "0") {
					enc12A = new Float("0");
				} else {
					enc12A = new Float(enc13.floatValue());
				}
				// tempQty = enc5 - enc9 and tempAmt = tempQty * (enc14 - enc8); with enc5 100,
				// enc9 20, enc14 12.5, enc8 10 this gives 80 and 200.
				float tempQty = enc5 - enc9;
				float tempAmt = tempQty * (enc14 - enc8);

				// Only a nonzero enc5 adds a record to phField; its eighth field is tempQty *
				// enc14 * enc15 / 100, 80 * 12.5 * 2 / 100 = 20 with enc15 2, and its ninth is
				// tempQty * enc14, 1000.
				if (enc5 != 0) {
					phField = phField + "ABC" + "|" + enc + "|" + enc5
							+ "|" + enc8 + "|" + enc9 + "|" + enc10
							+ "|" + enc11 + "|"
							+ (tempQty * (enc14 * enc15 / 100)) + "|"
							+ (tempQty * enc14) + "|" + tempAmt + "|"
							+ btnClientID.selectedClientId
							+ "*";
				}

				// marketPrice is enc2 when enc1 exceeds enc3, enc4 when it is below, and 0 when
				// they are equal.
				float priceChange = enc1 - enc3;
				float marketPrice = 0.0F;
				if (priceChange > 0.0F)
					marketPrice = enc2;
				if (priceChange < 0.0F)
					marketPrice = enc4;

				// amt = enc3*enc4 - enc1*enc2 + priceChange*marketPrice; with enc1 50, enc2 10,
				// enc3 30, enc4 11 it is 330 - 500 + 200 = 30, and PL with enc14 12 is 20 * (12 -
				// 10) = 40.
				if ((enc7 + enc6 + enc1 + enc3) > 0.0F) {
					float amt = (enc3 * enc4) - (enc1 * enc2)
							+ (priceChange * marketPrice);
					float PL = priceChange * (enc14 - marketPrice);

					pField = pField + "ABC" + "|" + enc + "|"
							+ enc1.toString() + "|" + enc2.toString() + "|"
							+ enc3.toString() + "|" + enc4.toString() + "|"
							+ enc6.toString() + "|" + enc7.toString() + "|"
							+ amt + "|" + PL + "|"
							+ btnClientID.selectedClientId
							+ "*";
				}
			}
			// Both built strings start each record with "ABC" and end it with
			// btnClientID.selectedClientId; phField rows go to updateSecurity and pField rows to
			// updateSession.
			linkedListdata ldw1;
			if ((ldw1 = (linkedListdata) this.desktop
					.a("Portfolio")) != null) {
				as = phField.split("\\*");
				for (int i = 0; i < as.length; i++) {
					// Splitting an empty string gives one empty piece, which this length check
					// skips.
					if (as[i].length() > 5) {
						String aa[] = as[i].split("\\|");
						if (ldw1 != null) {
							ldw1.updateSecurity(aa);
						}
					}
				}
			}

			if (ldw1 != null) {
				as = pField.split("\\*");
				for (int i = 0; i < as.length; i++) {
					if (as[i].length() > 5) {
						String aa[] = as[i].split("\\|");
						if (ldw1 != null) {
							ldw1.updateSession(aa);
						}
					}
				}
				// The view is refreshed once, after all rows are applied.
				ldw1.refreshView();
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("CHANGEPWD")) {
			// Field 3 holding "Password" routes to the password window; any other text goes to the
			// pin window with the whole field array. At least four fields are needed.
			if (ans[3].indexOf("Password") >= 0) {

				ChangePasswordFrame ldw1;
				if ((ldw1 = (ChangePasswordFrame) this.desktop
						.a("Change Password")) != null) {
					ldw1.showMessage(ans[3], ans[2]);
				}
			} else {
				BlinkLight ldw1;
				if ((ldw1 = (BlinkLight) this.desktop
						.a("Change Pin")) != null) {

					ldw1.tradeapp(ans, ans[3], ans[2]);
				}
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("LGR")) {

			AccountStatementFrame ldwIN = (AccountStatementFrame) this.desktop
					.a("Account Statement");

			// "~LGR|" is five characters; each "*" record gets "LGR|" put back in front so its
			// fields start at index 1, as in other split messages.
			String aa[] = (s1).substring(5).split("\\*");
			for (int i = 0; i < aa.length; i++) {
				String accst[] = ("LGR|" + aa[i]).split("\\|");
				if (ldwIN != null)
					ldwIN.addStatementRow(accst);
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("BALANCE")) {

			WithdrawalFrame ldw1;
			if ((ldw1 = (WithdrawalFrame) this.desktop
					.a("Cash Withdrawal Request")) != null) {

				// The whole field array is passed; CWH below does the same.
				ldw1.updateBalance(ans);
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("CLIENTINFO")) {

			frameMarketWatch ldw1;
			if ((ldw1 = (frameMarketWatch) this.desktop
					.a("Client Detail")) != null) {

				ldw1.tradeapp(ans);
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("HGRAPH")) {

			try {

				float close = 0;
				float open = 0;
				String startdate = "";
				String enddate = "";
				String graphString = "";

				// Field 1 decodes to a symbol followed by "*"-separated rows of comma fields with
				// a yyyy/MM/dd date first; a bad date or number ends the handler with nothing
				// shown.
				String graphstr[] = split(decode(ans[1]), "*");

				String symbol = graphstr[0];
				for (int i = 1; i < graphstr.length; i++) {
					String aa[] = graphstr[i].split(",");
					Date redmap = new SimpleDateFormat("yyyy/MM/dd")
							.parse(aa[0]);
					// open tracks the largest field 2 and close the smallest field 3; rows with
					// field 2 of 12 then 14 and field 3 of 9 then 8 give open 14 and close 8.
					if (i == 1) {
						close = new Float(aa[3]);
						open = new Float(aa[2]);
						SimpleDateFormat dummyname = new SimpleDateFormat(
								"MMM dd, yy");
						startdate = dummyname.format(redmap);
					} else {
						if (new Float(aa[3]) < close)
							close = new Float(aa[3]);
						if (new Float(aa[2]) > open)
							open = new Float(aa[2]);
					}
					// startdate comes from the first row and enddate from the last, both as "MMM
					// dd, yy".
					SimpleDateFormat endname = new SimpleDateFormat("MMM dd, yy");
					enddate = endname.format(redmap);
					SimpleDateFormat dtformat = new SimpleDateFormat(
							"yyyy-MM-dd");
					// Each row adds the date as yyyy-MM-dd, then fields 2, 3, 1, 4 and 5, each
					// followed by "|".
					graphString = (new StringBuilder(String
							.valueOf(graphString)))
							.append(dtformat.format(redmap)).append("|")
							.append(aa[2]).append("|").append(aa[3]).append("|")
							.append(aa[1]).append("|").append(aa[4]).append("|")
							.append(aa[5]).append("|").toString();
				}
				String rtrStr = (new StringBuilder(String.valueOf(symbol)))
						.append("|").append(startdate).append("|")
						.append(enddate).append("|").append(open).append("|")
						.append(close).append("|").append(graphString)
						.toString();
				if (!rtrStr.equalsIgnoreCase("")) {
					contains gg;
					if ((gg = (contains) this.desktop
							.a("Graph - History")) != null) {
						gg.AES.setText(symbol);
						gg.tradeapp_3.setData((btnClientID.a(rtrStr, "|")));
					}
					n hpw;
					if ((hpw = (n) this.desktop
							.a("Price History")) != null) {
						hpw.tradeapp((btnClientID.a(rtrStr, "|")));
					}
				}
				return;
			} catch (Exception e) {
				return;
			}
		}

		// Any code containing INTRADAY matches, not just an equal one.
		if (ans[0].indexOf("INTRADAY") >= 0) {
			String symbol = "";
			String openTime = "";
			String closingTime = "";
			String judhour = "";
			// "~INTRADAY|" is ten characters; fields 0 and 1 pass through, and field 4 holds
			// newline-separated lines of "time,symbol,value" with a colon in the time.
			String aa[] = (s1).substring(10).split("\\|");
			String inputValue[] = aa[4].split("\n");
			for (int i = 0; i < inputValue.length; i++) {
				String input[] = inputValue[i].split(",");
				String timeArray[] = input[0].split(":");
				// "09:30:00,ABC,5" then "09:31:00,ABC,6" give openTime "09:30", closingTime
				// "09:31", symbol "ABC" and judhour "5|6|".
				if (i == 0) {
					openTime = (new StringBuilder(
							String.valueOf(timeArray[0]))).append(":")
							.append(timeArray[1]).toString();
				}
				closingTime = (new StringBuilder(String.valueOf(timeArray[0])))
						.append(":").append(timeArray[1]).toString();
				symbol = input[1];
				judhour = (new StringBuilder(String.valueOf(judhour)))
						.append(input[2]).append("|").toString();
			}
			if (!symbol.equalsIgnoreCase("")) {
				add iwv;
				if ((iwv = (add) this.desktop
						.a("Graph - IntraDay")) != null) {
					String rtrStr = (new StringBuilder(String.valueOf(symbol)))
							.append("|").append(openTime).append("|")
							.append(closingTime).append("|").append(aa[0])
							.append("|").append(aa[1]).append("|").append(judhour)
							.toString();

					iwv.graphPanel.setData(btnClientID.a(rtrStr, "|"));
				}
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("MARGINEQ")) {
			try {
				btnClientID.BevelArrowIcon = true;

				BorderLayout Te;
				if ((Te = (BorderLayout) this.desktop
						.a("Trade & Margin Equation")) != null) {
					// "~MARGINEQ|" is ten characters; each "*" record goes to the window
					// separately. Here, as in T1, a failure is printed to standard output.
					String as3[] = (s1).substring(10).split("\\*");
					for (int i = 0; i < as3.length; i++) {
						String aa[] = as3[i].split("\\|");
						Te.tradeapp(aa);
					}
				}
			} catch (Exception e) {
				System.out.println(e.toString());
				return;
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("O1")) {
			try {
				btnClientID.BevelArrowIcon = true;
				start stl;
				if ((stl = (start) this.desktop
						.a("Daily Trade Log")) == null) {
					return;
				}
				// Like O7, O8, B7 and B8, this hands the whole field array to the trade log window
				// when it is open.
				stl.AES(ans);

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("CWH")) {

			WithdrawalFrame ldw1;
			if ((ldw1 = (WithdrawalFrame) this.desktop
					.a("Cash Withdrawal Request")) != null) {
				ldw1.updateBalance(ans);
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("O3")) {
			try {
				btnClientID.BevelArrowIcon = true;

				dm mwO;
				if ((mwO = (dm) this.desktop
						.a("Message Window")) != null) {
					// O3, C3, O4 and C4 go to the message window and the outstanding orders
					// window, then to createPassword; O33, O44, B3 and B4 skip the message window.
					mwO.tradeapp(ans);
				}
				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null) {
					twl.addOrder(OutstandingOrders.recordOf(ans));
				}
				// Runs even when the outstanding orders window is closed, so the stored order
				// record stays current.
				createPassword(OutstandingOrders.recordOf(ans));
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("O33")) {
			try {
				btnClientID.BevelArrowIcon = true;
				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null) {
					twl.addOrder(OutstandingOrders.recordOf(ans));
				}
				createPassword(OutstandingOrders.recordOf(ans));

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("O333")) {
			try {
				btnClientID.BevelArrowIcon = true;
				dm mwO;
				if ((mwO = (dm) this.desktop
						.a("Message Window")) == null) {
					return;
				}
				// O333 and O444 only reach the message window.
				mwO.tradeapp(ans);

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("C3")) {
			try {
				btnClientID.BevelArrowIcon = true;

				dm mwO;
				if ((mwO = (dm) this.desktop
						.a("Message Window")) != null) {
					mwO.tradeapp(ans);
				}

				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null) {
					twl.addOrder(OutstandingOrders.recordOf(ans));
				}
				createPassword(OutstandingOrders.recordOf(ans));
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("B33")) {
			try {
				btnClientID.BevelArrowIcon = true;
				OutstandingOrders twl;
				// B33 only disables the outstanding orders controls; B44 waits one second and then
				// enables them.
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null)
					twl.setControlsEnabled(false);

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("B3")) {
			try {
				btnClientID.BevelArrowIcon = true;
				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null) {
					twl.addOrder(OutstandingOrders.recordOf(ans));
				}
				createPassword(OutstandingOrders.recordOf(ans));
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("T1")) {
			try {

				btnClientID.BevelArrowIcon = true;
				BorderLayout twm;
				if ((twm = (BorderLayout) this.desktop
						.a("Trade & Margin Equation")) == null) {
					return;
				}
				twm.tradeapp(ans);
				return;
			} catch (Exception e) {
				System.out.println(e.toString());
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("WD1")) {
			WithdrawalFrame ldw1;
			if ((ldw1 = (WithdrawalFrame) this.desktop
					.a("Cash Withdrawal Request")) != null) {
				ldw1.showMessage(" Your Request has been Placed",
						"Request Placed");
				ldw1.amountField.setText("");
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("WD0")) {
			WithdrawalFrame ldw2;
			if ((ldw2 = (WithdrawalFrame) this.desktop
					.a("Cash Withdrawal Request")) != null) {
				ldw2.showMessage(" Request Amount is greater then free cash",
						"Request Rejected");
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("G1")) {
			BlinkLight cp2;
			if ((cp2 = (BlinkLight) this.desktop
					.a("Change Pin")) != null) {
				cp2.tradeapp(ans, " Your Pin has been Changed", "Changed");
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("G2")) {
			BlinkLight cp2;
			if ((cp2 = (BlinkLight) this.desktop
					.a("Change Pin")) != null) {
				cp2.tradeapp(
						ans,
						"The Pin does not meet Complexity requirements.\nNew Pin must be:\n\n- Must be 4 DIGITS long.\n- Must be composed with combination of different DIGITS.",
						" Rejected");
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("Q1")) {
			ChangePasswordFrame cp1;
			if ((cp1 = (ChangePasswordFrame) this.desktop
					.a("Change Password")) != null) {
				cp1.showMessage(" Your Password has been Changed", "Changed");
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("Q2")) {

			ChangePasswordFrame cp1;
			if ((cp1 = (ChangePasswordFrame) this.desktop
					.a("Change Password")) != null) {
				cp1.showMessage(
						"The Password does not meet Complexity requirements.\nNew Password must be:\n- At least 6 character long.\n- Must be composed with LETTERS and DIGITS.\n- Should not be made ONLY of UserID Characters.",
						"Rejected");
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("V")) {
			FrameAccountStatement_jTextFieldClientCode_actionAdapter SM01;
			SM01 = (FrameAccountStatement_jTextFieldClientCode_actionAdapter) (FrameAccountStatement_jTextFieldClientCode_actionAdapter) this.desktop
					.a("Search Symbol");

			loadSymbols(value);

			if (SM01 != null)
				SM01.enableControls();
			return;
		}

		if (ans[0].equalsIgnoreCase("O4")) {
			try {
				btnClientID.BevelArrowIcon = true;


				dm mwO;
				if ((mwO = (dm) this.desktop
						.a("Message Window")) != null) {
					mwO.tradeapp(ans);
				}
				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null) {
					twl.addOrder(OutstandingOrders.recordOf(ans));
				}
				createPassword(OutstandingOrders.recordOf(ans));

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("O44")) {
			try {
				btnClientID.BevelArrowIcon = true;
				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null) {
					twl.addOrder(OutstandingOrders.recordOf(ans));
				}
				createPassword(OutstandingOrders.recordOf(ans));

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("O444")) {
			try {
				btnClientID.BevelArrowIcon = true;

				dm mwO;
				if ((mwO = (dm) this.desktop
						.a("Message Window")) == null) {
					return;
				}
				mwO.tradeapp(ans);

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("C4")) {
			try {
				btnClientID.BevelArrowIcon = true;


				dm mwO;
				if ((mwO = (dm) this.desktop
						.a("Message Window")) != null) {
					mwO.tradeapp(ans);
				}

				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null) {
					twl.addOrder(OutstandingOrders.recordOf(ans));
				}
				createPassword(OutstandingOrders.recordOf(ans));
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("B44")) {
			try {
				java.lang.Thread.currentThread();
				java.lang.Thread.sleep(1000L);

				btnClientID.BevelArrowIcon = true;
				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null) {
					twl.setControlsEnabled(true);
				}
				return;
			} catch (Exception e) {
				return;
			}

		}

		if (ans[0].equalsIgnoreCase("B4")) {
			try {
				btnClientID.BevelArrowIcon = true;
				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null) {
					twl.addOrder(OutstandingOrders.recordOf(ans));
				}
				createPassword(OutstandingOrders.recordOf(ans));
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("O5")) {
			try {
				// O5 and O6 only set the flag.
				btnClientID.BevelArrowIcon = true;

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("O6")) {
			try {

				btnClientID.BevelArrowIcon = true;
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("O7")) {
			try {
				btnClientID.BevelArrowIcon = true;

				dm mwO;
				if ((mwO = (dm) this.desktop
						.a("Message Window")) != null) {
					// O7 updates the message window, the trade log and then the order row; O8
					// below does the same with the order row before the trade log.
					mwO.tradeapp(ans);
				}
				start stl;
				if ((stl = (start) this.desktop
						.a("Daily Trade Log")) != null) {
					stl.AES(ans);
				}

				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) == null) {
					return;
				}
				twl.updateOrder(ans);

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("O8")) {
			try {

				btnClientID.BevelArrowIcon = true;
				dm mwO;
				if ((mwO = (dm) this.desktop
						.a("Message Window")) != null) {
					mwO.tradeapp(ans);
				}
				OutstandingOrders twl;
				if ((twl = (OutstandingOrders) this.desktop
						.a("Outstanding Orders")) != null) {
					twl.updateOrder(ans);
				}
				start stl;
				if ((stl = (start) this.desktop
						.a("Daily Trade Log")) == null) {
					return;
				}
				stl.AES(ans);

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("B77")) {
			try {
				start stl;
				if ((stl = (start) this.desktop
						.a("Daily Trade Log")) == null) {
					return;
				}
				// B77 calls tradeapp(false) on the trade log; B88 waits one second and then calls
				// tradeapp(true).
				stl.tradeapp(false);
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("B7")) {
			try {
				btnClientID.BevelArrowIcon = true;

				start stl;
				if ((stl = (start) this.desktop
						.a("Daily Trade Log")) == null) {
					return;
				}
				stl.AES(ans);
				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("B88")) {
			try {
				java.lang.Thread.currentThread();
				java.lang.Thread.sleep(1000L);

				start stl;
				if ((stl = (start) this.desktop
						.a("Daily Trade Log")) == null) {
					return;
				}
				stl.tradeapp(true);

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("B8")) {
			try {
				btnClientID.BevelArrowIcon = true;
				start stl;
				if ((stl = (start) this.desktop
						.a("Daily Trade Log")) == null) {
					return;
				}
				stl.AES(ans);

				return;
			} catch (Exception e) {
				return;
			}
		}

		if (ans[0].equalsIgnoreCase("S1")) {
			// Applied only when field 10 equals the selected client (case ignored) or _password
			// starts with "N"; at least eleven fields are needed. S2 works the same but calls
			// updateSecurity.
			if ((ans[10]).equalsIgnoreCase(btnClientID.selectedClientId) || btnClientID._password.charAt(0) == 'N') {
				btnClientID.BevelArrowIcon = true;
				linkedListdata ldwB;
				if ((ldwB = (linkedListdata) this.desktop
						.a("Portfolio")) != null) {
					ldwB.updateSession(ans);
				}

			}
			return;
		}

		if (ans[0].equalsIgnoreCase("S2")) {
			if ((ans[10]).equalsIgnoreCase(btnClientID.selectedClientId) || btnClientID._password.charAt(0) == 'N') {
				btnClientID.BevelArrowIcon = true;
				linkedListdata ldwB;
				if ((ldwB = (linkedListdata) this.desktop
						.a("Portfolio")) != null) {
					ldwB.updateSecurity(ans);
				}
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("Z1")) {
			// The market state text is stored whether or not the message window is open.
			this.desktop.TRANSFORMATION();
			dm pwZ;
			if ((pwZ = (dm) this.desktop
					.a("Message Window")) != null) {
				pwZ.tradeapp(" The Market Is Pre Open.", new Color(225, 225,
						0), new Color(36, 83, 125));
			}
			// Z1 to Z3 store "preopen", "open" and "close" in btnClientID.keyBytes; Z4 and Z5 only
			// show their text.
			btnClientID.keyBytes = "preopen";
			return;
		}

		if (ans[0].equalsIgnoreCase("Z2")) {
			this.desktop.TRANSFORMATION();
			dm pwZ;
			if ((pwZ = (dm) this.desktop
					.a("Message Window")) != null) {
				pwZ.tradeapp(" The Market is Open.", new Color(225, 225, 0), new Color(
						36, 83, 125));
			}
			btnClientID.keyBytes = "open";
			return;
		}

		if (ans[0].equalsIgnoreCase("Z3")) {
			this.desktop.TRANSFORMATION();
			dm pwZ;
			if ((pwZ = (dm) this.desktop
					.a("Message Window")) != null) {
				pwZ.tradeapp(" The Market Is Close.", new Color(225, 225, 0),
						new Color(36, 83, 125));
			}
			btnClientID.keyBytes = "close";
			return;
		}

		if (ans[0].equalsIgnoreCase("Z4")) {
			this.desktop.TRANSFORMATION();
			dm pwZ;
			if ((pwZ = (dm) this.desktop
					.a("Message Window")) != null) {
				pwZ.tradeapp(" The Odd Lot Market is Open.",
						new Color(225, 225, 0), new Color(36, 83, 125));
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("Z5")) {
			this.desktop.TRANSFORMATION();
			dm pwZ;
			if ((pwZ = (dm) this.desktop
					.a("Message Window")) != null) {
				pwZ.tradeapp(" The Odd Lot Market Is Close.", new Color(225,
						225, 0), new Color(36, 83, 125));
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("M")) {
			dm mwarn;
			if ((mwarn = (dm) this.desktop
					.a("Message Window")) != null) {
				// M and M3 show field 1 as given, differing only in colors.
				mwarn.tradeapp((ans[1]), new Color(255, 255, 255), new Color(
						0, 128, 128));
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("M3")) {
			dm mwarn;
			if ((mwarn = (dm) this.desktop
					.a("Message Window")) != null) {
				mwarn.tradeapp((ans[1]), new Color(0, 0, 0),
						new Color(125, 100, 56));
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("M5")) {
			// Only the selected client's field 4 match updates both tables; M6 checks field 2 and
			// names field 1 in its dialog.
			if ((ans[4]).equalsIgnoreCase(btnClientID.selectedClientId)) {
				DataReceiverThread tslw;
				if ((tslw = (DataReceiverThread) this.desktop
						.a("Delivery")) != null) {
					tslw.updateTransformationTable(ans);
					tslw.updateCancelTable(ans);
				}
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("M6")) {
			if ((ans[2]).equalsIgnoreCase(btnClientID.selectedClientId)) {
				String dsms = "Delivery could not be marked for: " + ans[1]
						+ ",  Reason. Not have enough cash or Invalid lot";
				JOptionPane
						.showMessageDialog(
								this.desktop.desktopPane,
								dsms, "Delivery Marking Failed", 0, new ImageIcon(
										"Alert.gif"));
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("P1")) {
			JScrollPane tpM;
			if ((tpM = (JScrollPane) this.desktop
					.a("Net Equity / Exposure Equation")) != null) {
				tpM.tradeapp(ans);
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("P2")) {
			return;
		}

		if (ans[0].equalsIgnoreCase("P3")) {
			JScrollPane tpM;
			if ((tpM = (JScrollPane) this.desktop
					.a("Net Equity / Exposure Equation")) != null) {
				return;
			}
			return;
		}

		if (ans[0].equalsIgnoreCase("OR0")) {
			// OR codes put their text in the first open order window's label or in a dialog, or
			// both as OR4 and OR5 do, then pass a code to restoreControls: 9 for OR0 and OR7, 4,
			// 5, 6, 1 or 10 for the rest.
			setOrderMessage(" Order has been Placed");
			notifyOrderWindows(9);
			return;
		}

		if (ans[0].equalsIgnoreCase("OR1")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Order Rejected, Reason :Symbol is not listed.",
							"Order Rejected", 0, new ImageIcon("Alert.gif"));
			notifyOrderWindows(5);
			return;
		}

		if (ans[0].equalsIgnoreCase("OR2")) {
			setOrderMessage(" Order Rejected bcause of Invalid Lot");
			notifyOrderWindows(4);
			return;
		}

		if (ans[0].equalsIgnoreCase("OR3")) {

			setOrderMessage(" Order Rejected, because Rate should be between "
					+ (ans)[1] + " and " + (ans)[2]);
			notifyOrderWindows(6);
			return;
		}

		if (ans[0].equalsIgnoreCase("OR4")) {
			String jmsg = " Order Rejected, because of Exceeded Trade Limit";
			showMessage(jmsg);

			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							jmsg, "Order Rejected", 0, new ImageIcon("Alert.gif"));

			notifyOrderWindows(4);
			return;

		}

		if (ans[0].equalsIgnoreCase("OR5")) {
			String jmsg = " Order Rejected, because Order Quantity is greater than Holding";
			showMessage(jmsg);

			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							jmsg, "Order Rejected", 0, new ImageIcon("Alert.gif"));

			notifyOrderWindows(4);
			return;
		}

		if (ans[0].equalsIgnoreCase("OR6")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Order Rejected, because of not having enough Margin",
							"Order Rejected", 0, new ImageIcon("Alert.gif"));
			notifyOrderWindows(4);
			return;
		}

		if (ans[0].equalsIgnoreCase("OR7")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Order refused, Order Placement is close at this time.",
							"Order not Placed", 0, new ImageIcon("Alert.gif"));
			notifyOrderWindows(9);
			return;
		}

		// From here the handlers form one else-if chain, so at most one runs and the method ends
		// after it.
		if (ans[0].equalsIgnoreCase("B0")) {
			String jmsg = "The client: '" + ans[1]
					+ "' could not be activated. Reason: Incorrect Password";

			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							jmsg, "Invalid Password", 0);

		}

		else if (ans[0].equalsIgnoreCase("B1")) {

			// Field 1 must already be a key of AgentClientData; with no match the field update
			// throws and no dialog appears.
			this.account = (a) btnClientID.AgentClientData
					.get(new StringBuilder().append(ans[1]).toString());
			this.account.java = true;
			btnClientID.AgentClientData.put(ans[1], this.account);

			String jmsg = "The client: '" + ans[1] + "' has been activated.";

			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							jmsg, "Authenticate User", 0);
			// desktop.lang is called only after the updated record is put back and the dialog is
			// closed.
			this.desktop.lang();

		} else if (ans[0].equalsIgnoreCase("OR8")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Order Rejected, because Account is Locked",
							"Order Rejected", 0, new ImageIcon("Alert.gif"));
			notifyOrderWindows(1);
			return;
		} else if (ans[0].equalsIgnoreCase("OR9")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" You dont have permission to Place Order",
							"Order not Placed", 0, new ImageIcon("Alert.gif"));
			notifyOrderWindows(1);
			return;
		} else if (ans[0].equalsIgnoreCase("OR10")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Order Rejected, You cannot get exposure for this Symbol",
							"Order Rejected", 0, new ImageIcon("Alert.gif"));
			notifyOrderWindows(5);
			return;
		} else if (ans[0].equalsIgnoreCase("OR11")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Cancel Requet Rejected, because of already Cancelled",
							"Order not Placed", 0, new ImageIcon("Alert.gif"));
			notifyOrderWindows(5);
			return;
		} else if (ans[0].equalsIgnoreCase("OR12")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Order refused, Change Order Option is close at this time.",
							"Order not Placed", 0, new ImageIcon("Alert.gif"));
			notifyOrderWindows(5);
			return;
		} else if (ans[0].equalsIgnoreCase("OR13")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Order refused, This Symbol is currently Suspended.",
							"Order not Placed", 0, new ImageIcon("Alert.gif"));
			notifyOrderWindows(5);
			return;
		} else if (ans[0].equalsIgnoreCase("OR14")) {
			String jmsg = " Your Debit balance has been exceeded " + ans[1]
					+ " % of your Security value.";

			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							jmsg, "Order not Placed", 0, new ImageIcon(
									"Alert.gif"));

			notifyOrderWindows(5);
			return;
		} else if (ans[0].equalsIgnoreCase("OR15")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Order refused, odd Lot does't allow this Quantity to Sell.",
							"Order not Placed", 0, new ImageIcon("Alert.gif"));
			notifyOrderWindows(5);
			return;
		} else if (ans[0].equalsIgnoreCase("OR16")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Order refused, Client's last order in progress.",
							"Order not Placed", 0, new ImageIcon("Alert.gif"));
			notifyOrderWindows(5);
			return;
		} else if (ans[0].equalsIgnoreCase("OR17")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Order refused, Client's Remark is not correct.",
							"Order not Placed", 0, new ImageIcon("Alert.gif"));

			notifyOrderWindows(10);
			return;

		} else if (ans[0].equalsIgnoreCase("OR18")) {
			JOptionPane
					.showMessageDialog(
							this.desktop.desktopPane,
							" Order refused, Client's Order is Possibly a Wash Trade.",
							"Order not Placed", 0, new ImageIcon("Alert.gif"));

			notifyOrderWindows(4);
			return;

		} else if (ans[0].equalsIgnoreCase("D")) {
			this.desktop.java();
			return;
		} else if (ans[0].equalsIgnoreCase("R1")) {

			AccountsFrame sdw;
			if ((sdw = (AccountsFrame) this.desktop
					.a("Account(s) at Risk")) != null) {

				// When the window is not open, desktop.SecretKeySpec is called and the lookup is
				// tried once more.
				sdw.showAccounts(ans);
			} else {
				this.desktop.SecretKeySpec();
				if ((sdw = (AccountsFrame) this.desktop
						.a("Account(s) at Risk")) != null) {

					sdw.showAccounts(ans);
				}
			}
			return;
		} else if (ans[0].equalsIgnoreCase("R2")) {
			// Field 2 names the limit and field 1 gives the percentage.
			String jmsg = " Your " + (ans)[2]
					+ " Trade Limit has been Exhausted, Currently you are Trading on "
					+ (ans)[1] + "%";
			dm imw;
			if ((imw = (dm) this.desktop
					.a("Message Window")) != null) {
				imw.tradeapp(jmsg, new Color(255, 255, 255), new Color(255, 0, 0));
			}
			return;
		} else if (ans[0].equalsIgnoreCase("C2")) {
			// C2 parts collect in spec.AES until a C1 message takes them, or TRADERLISTCOMP
			// empties the buffer.
			synchronized (MessageWorker.class) {
				String vap = spec.AES;
				// Takes this message's text without its "~C2" code.
				vap += s1.substring(3);
				spec.AES = vap;
			}
			return;
		}

		else if (ans[0].equalsIgnoreCase("C3")) {
			synchronized (MessageWorker.class) {
				s1 += spec.AES;
				spec.AES = "";
			}
			clientName ln;
			if ((ln = (clientName) this.desktop
					.a("Accounts List")) != null) {
				ln.tradeapp(s1);
			}
			return;
		} else if (ans[0].equalsIgnoreCase("C1")) {
			try {
				// Waits one second before taking the buffer; an interrupt is ignored and handling
				// goes on.
				java.lang.Thread.currentThread();
				java.lang.Thread.sleep(1000L);
			} catch (InterruptedException e) {
			}

			// This message's text, with the buffered C2 text added, is passed to the accounts
			// window, and the buffer is then emptied.
			synchronized (MessageWorker.class) {
				s1 += spec.AES;

				spec.AES = "";
			}
			clientName ln;
			if ((ln = (clientName) this.desktop
					.a("Accounts List")) != null) {
				ln.tradeapp(s1);
			}
			return;
		}

	}

	/**
	 * The four order window titles are tried in a fixed order and only the first open one gets
	 * restoreControls, so a Buy Order window wins over the others.
	 */
	private void notifyOrderWindows(int pos)
	{
		internalFrameClosed b;
		if ((b = (internalFrameClosed) this.desktop
				.a("Buy Order")) != null) {
			b.restoreControls(pos);
		} else if ((b = (internalFrameClosed) this.desktop
				.a("Sell Order")) != null) {
			b.restoreControls(pos);
		} else if ((b = (internalFrameClosed) this.desktop
				.a("Change former order (not recommended)")) != null) {
			b.restoreControls(pos);
		} else if ((b = (internalFrameClosed) this.desktop
				.a("Cancel order")) != null) {
			b.restoreControls(pos);
		}
	}

	private void loadSymbols(String string) {

		String temp = "";
		// Both tables are cleared first, so symbols absent from the new list disappear.
		Vtrade.stringTable.clear();
		Vtrade.stateTable.clear();

		// The first two characters are dropped; the rest holds "*"-separated records with at least
		// four "|" fields, and shorter input throws.
		String ans[] = Vtrade.split(string.substring(2), "*");
		for (int ar = 0; ar < ans.length; ar++) {
			temp = (new StringBuilder(String.valueOf(temp)))
					.append(ans[ar]).append("\r\n").toString();
			String lang[] = Vtrade.split(ans[ar], "|");
			try {
				// ot is "true" only when the symbol in field 0 contains "-".
				String ot = "false";
				if (lang[0].contains("-"))
					ot = "true";
				// Field 0 keys stringTable and field 3 is both key and value in stateTable; a
				// record with too few fields throws and is skipped here, though its text is still
				// in temp.
				Vtrade.stringTable.put(lang[0], new Cipher(
						lang[0], lang[1], lang[2], ot, "1", lang[3]));

				Vtrade.stateTable.put(lang[3], lang[3]);

			} catch (Exception e) {
			}
		}

		File file;
		// The file is found under Vtrade.infDir and deleted when present before the collected text
		// is handed to btnClientID.tradeapp.
		if ((file = new File(new StringBuilder(String
				.valueOf(Vtrade.infDir)).
				append("CompaniesInfo.inf").toString())).exists())
			file.delete();

		// The text passed on is every record line, each ending with "\r\n", followed by three more
		// line breaks.
		btnClientID.tradeapp("CompaniesInfo.inf",
				(new StringBuilder(String.valueOf(temp))).append("\r\n\r\n\r\n")
						.toString());
	}

	/**
	 * Uses the same title order as notifyOrderWindows, so the label set is on the same window that
	 * gets its controls restored.
	 */
	private void setOrderMessage(String msg) {
		internalFrameClosed b;
		if ((b = (internalFrameClosed) this.desktop
				.a("Buy Order")) != null) {
			b.messageLabel.setText(msg);
		} else if ((b = (internalFrameClosed) this.desktop
				.a("Sell Order")) != null) {
			b.messageLabel.setText(msg);
		} else if ((b = (internalFrameClosed) this.desktop
				.a("Change former order (not recommended)")) != null) {
			b.messageLabel.setText(msg);
		} else if ((b = (internalFrameClosed) this.desktop
				.a("Cancel order")) != null) {
			b.messageLabel.setText(msg);
		}
	}

	private void showMessage(String msg) {
		dm imw;
		if ((imw = (dm) this.desktop
				.a("Message Window")) != null) {
			// The message window shows the text in these fixed colors; when it is closed the text
			// is dropped.
			imw.tradeapp(msg, new Color(225, 225, 255),
					new Color(34, 140, 240));
		}

	}

	/* Builds an order record from the message fields and stores it under its key. */
	private static void createPassword(String[] aa) {

		// Needs at least twelve fields; field 5 is the symbol and also the company name unless a
		// seventeenth field supplies one.
		String stockSymbol = aa[5];
		String companyName = aa[5];

		String sExchangeCode = aa[6];
		String sTypeOfOrder = aa[0];
		String sQuantity = aa[3];
		String sTypeOfValidity = aa[2];
		String sValidityDay = "I";
		String seligibility = aa[4];
		String sValidityDate;
		// Characters 1 to 3 of the symbol become the date field, so the symbol needs four
		// characters; for a symbol such as "XSLF1" those read "SLF" and field 4 is used instead.
		if ((sValidityDate = stockSymbol.substring(1, 4)).equalsIgnoreCase("SLF")) {
			sValidityDate = seligibility;
		}
		String sMaxQuantity = aa[9];
		String sAccount = aa[11];
		String sTraderSequenceNo = aa[7];
		String sClientCode = aa[1];
		String sInnerFiller = aa[10];

		if (aa.length > 16) {
			companyName = aa[16];
		}

		// A sequence longer than ten characters keeps its first ten.
		if (sTraderSequenceNo.length() > 10) {
			sTraderSequenceNo = sTraderSequenceNo.substring(0, 10);
		}

		if (sMaxQuantity.equals("-")) {
			sMaxQuantity = " ";
		}

		// The account is blanked only when _password is exactly "C", ignoring case.
		if (btnClientID._password.equalsIgnoreCase("C")) {
			sAccount = "";
		}

		// A zero rate marks a market order.
		if (new Float(sTypeOfValidity).floatValue() == 0) {

			// A rate field that is not a number throws before this, so no record is stored.
			sTypeOfValidity = "Mkt";
		}

		txtnewPassword orderInquiryString = new txtnewPassword(
				sTypeOfOrder, sTypeOfValidity, sQuantity, seligibility,
				companyName, sExchangeCode, sValidityDay, sValidityDate,
				sMaxQuantity, sAccount, sTraderSequenceNo, sClientCode,
				sInnerFiller, false);
		// Keyed by field 10, so an order with the same key is stored under the same key.
		Vtrade.lang.put(sInnerFiller,
				orderInquiryString);
	}

	/**
	 * Every window lookup and every dialog parent goes through this reference.
	 */
	private btnClientID desktop;
	private java.lang.Thread worker;

	/**
	 * The raw batch text; the V handler passes it whole to loadSymbols.
	 */
	private String value;
	/**
	 * Set by the account-building handlers, which store it in the shared maps; it keeps the last
	 * record built.
	 */
	private a account;

}
