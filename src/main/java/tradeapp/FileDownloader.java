/*
 * Receives one file of known length from a socket on its own thread and saves it under
 * Vtrade.baseDir. run reads exactly size bytes into memory, stepping the window's tradeapp
 * progress indicator once per byte, confirms the target path stays inside the base folder, then
 * writes the bytes out. Success decrements the static columns.a under a lock, and the call that
 * brings it to zero reports completion and exits; any failure shows a dialog and exits the
 * program.
 */
package tradeapp;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketException;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public final class FileDownloader implements Runnable
{
	private columns    				window;
    private Socket       			socket;
    private String       			fileName;
    private long         			size;
    private Thread       			thread;

    public FileDownloader(){}
    
    public FileDownloader(columns columns1, Socket socket1, String s, long l)
    {
        window = columns1;
        socket = socket1;
        fileName = s;
        size = l;
    }

    @Override
    public final void run()
    {
    	DataInputStream      			dataInputStream;
        DataOutputStream     			dataOutputStream;
        BufferedInputStream  			bufferedInputStream;
        InputStream       				inputStream;
        FileOutputStream     			fileOutputStream;
        File                 			file;
        int                  			i;
        // The buffer holds one int per byte and is sized by casting size to int, so size must fit
        // in an int.
        int[]                			j = new int[(int) size];
        
        Socket socket1 = socket;
        FileDownloader FileDownloader1 = this;
        
        try
        {
            inputStream = socket1.getInputStream();
            bufferedInputStream = new BufferedInputStream(inputStream);
            dataInputStream = new DataInputStream(bufferedInputStream);
            
            // Stops only when exactly size bytes have been read; a read of -1 means the stream
            // ended early and becomes an IOException.
            for(i = 0; i != FileDownloader1.size; i++)
            {
                j[i] = dataInputStream.read();
                if(j[i] == -1)
                    throw new IOException("Download ended before the expected size was received");
                FileDownloader1.window.tradeapp.setValue(FileDownloader1.window.tradeapp.getValue() + 1);
                FileDownloader1.window.tradeapp.setStringPainted(true);
            }
            
            String folderPrefix = String.valueOf(Vtrade.baseDir);
            file = new File(folderPrefix + FileDownloader1.fileName);
            // Checked before the file is opened, so a name like ../x never creates anything
            // outside the base folder.
            if(!isInsideFolder(folderPrefix, file))
                throw new IOException("Invalid file name: " + FileDownloader1.fileName);
            
            fileOutputStream = new FileOutputStream(file);
            dataOutputStream = new DataOutputStream(fileOutputStream);
            for(int k = 0; k < i; k++) 
                dataOutputStream.write(j[k]);
            
            dataOutputStream.close();
            fileOutputStream.close();
            
            dataInputStream.close();
            bufferedInputStream.close();
            
            // the last pending download has finished
            int remaining;
            // Locking on the class makes the decrement atomic across concurrent downloaders, so no
            // two threads see the same remaining value.
            synchronized(FileDownloader.class)
            {
                remaining = --columns.a;
            }
            if(remaining==0)
            {
            	JOptionPane.showMessageDialog(FileDownloader1.window, "Downloading has completed. Please Login Again.", "Download Completed", -1, new ImageIcon("Information.gif"));
            	FileDownloader1.window.dispose();
            	System.exit(0);
            }
        }
        catch(SocketException socketException)
        {
            JOptionPane.showMessageDialog(FileDownloader1.window, "Due to Weak Connection, Download has been interrupted", "Download Unsuccessful", -1, new ImageIcon("Information.gif"));
        	System.exit(0);
        }
        catch(IOException IOException1)
        {
            System.out.println("IO Exception Error!");
            JOptionPane.showMessageDialog(FileDownloader1.window, "Download has been interrupted", "Download Unsuccessful", -1, new ImageIcon("Information.gif"));
            System.exit(0);
        }
    }

    public final void start()
    {
        thread = new Thread(this);
        thread.start();
    }

    /**
     * Compares canonical paths, which removes . and .. segments: with prefix /data/dl/ and name
     * ../x the file resolves to /data/x, which does not start with /data/dl/, so the result is
     * false.
     */
    private static boolean isInsideFolder(String prefix, File file) throws IOException
    {
        File folder = new File(prefix).getAbsoluteFile();
        // A prefix without a trailing separator is joined straight to the name, e.g. /data/pre
        // plus x gives /data/prex, so the folder is the parent /data; an empty prefix means the
        // current directory.
        if(!prefix.isEmpty() && !(prefix.endsWith("/") || prefix.endsWith(File.separator)))
            folder = folder.getParentFile();
        if(folder == null)
            return false;
        String folderPath = folder.getCanonicalPath();
        // The trailing separator stops /data/dl from matching a sibling such as /data/dl2.
        if(!folderPath.endsWith(File.separator))
            folderPath = folderPath + File.separator;
        return file.getCanonicalPath().startsWith(folderPath);
    }
}
