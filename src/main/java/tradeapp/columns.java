package tradeapp;

import java.awt.BorderLayout;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Update download window, opened when the server refuses a login for a version mismatch. Each
 * file is asked for on its own socket to the login host: the name goes out with writeUTF, the
 * size comes back as a long, then the raw bytes, which FileDownloader reads and saves.
 */
public class columns extends JInternalFrame
{
    /** Downloads still running; the last FileDownloader to finish ends the program. */
    static int a = 0;

    public columns(btnClientID client, String[] files, String host, buffSize dialog)
    {
        super("Download", false, true, false, false);
        this.files = files;
        this.host = host;
        try
        {
            java_2.setText("Press Download to get the Updated Trade Application.");
            AES.setText("Download");
            AES.addActionListener(new DownloadActionListener(this));
            tradeapp.setMinimum(0);
            tradeapp.setMaximum(0);
            getContentPane().add(java_2, BorderLayout.NORTH);
            getContentPane().add(tradeapp, BorderLayout.CENTER);
            getContentPane().add(AES, BorderLayout.SOUTH);
            setBounds(250, 200, 380, 110);
            setFrameIcon(new ImageIcon(columns.class.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        show();
    }

    final void tradeapp()
    {
        a += files.length;
        for(int index = 0; index < files.length; index++)
        {
            Socket socket = null;
            try
            {
                // The update files are served on the login port of the host the login used.
                socket = new Socket(host, 5004);
                new DataOutputStream(socket.getOutputStream()).writeUTF(files[index]);
                long size = new DataInputStream(socket.getInputStream()).readLong();
                tradeapp.setMaximum(tradeapp.getMaximum() + (int)size);
                new FileDownloader(this, socket, files[index], size).start();
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
                synchronized(FileDownloader.class)
                {
                    a--;
                }
                if(socket != null)
                {
                    try
                    {
                        socket.close();
                    }
                    catch(Exception closeException)
                    {
                        closeException.printStackTrace();
                    }
                }
            }
        }
    }

    private String[] files;
    private String host;
    JButton AES = new JButton();
    JLabel java_2 = new JLabel();
    JProgressBar tradeapp = new JProgressBar();
}
