/*
 * Shows an undecorated 600x300 splash window with a title, a loading message, an image and a
 * progress bar, all placed by absolute bounds because the content pane has no layout manager. The
 * constructor ends in runProgress, which blocks the calling thread while the bar steps from 0 to
 * 100, so building a SplashScreen returns only after the splash has closed.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

/**
 * The splash window.
 */
public final class SplashScreen
{
	
	/** The frame. */
	private JFrame frame;
	
	/** The image label. */
	private JLabel imageLabel;
	
	/** The title label. */
	private JLabel titleLabel;
	
	/** The loading label. */
	private JLabel loadingLabel;
	
	/** The progress bar. */
	private JProgressBar progressBar;
	
	/**
	 * Instantiates a new splash screen.
	 */
	SplashScreen()
	{
		imageLabel = new JLabel(new ImageIcon(btnClientID.class.getResource(Vtrade.splashImage)));
		titleLabel = new JLabel(Vtrade.title+" v"+Vtrade.version, SwingConstants.CENTER);
		loadingLabel = new JLabel(Vtrade.title+" Trading Application is loading, please wait .... ", SwingConstants.CENTER);
		frame = new JFrame();
		frame.getContentPane().setLayout(null);
		frame.setUndecorated(true);
		frame.setSize(600, 300);
		frame.setLocationRelativeTo(null);
		frame.getContentPane().setBackground(new Color(1.0f, 1.0f, 1.0f, 0.0f));
		frame.setVisible(true);
		frame.setBackground(new Color(1.0f, 1.0f, 1.0f, 0.0f));

		titleLabel.setFont(new Font("arial", Font.BOLD, 30));
		titleLabel.setBounds(0, 20, 600, 40);
		titleLabel.setForeground(Vtrade.brandColor);

		/*
		 * No title text when Vtrade.product is OPTIMUS
		 */
		if(Vtrade.product.toUpperCase().equals("OPTIMUS"))
		{
			titleLabel.setText("");
		}

		loadingLabel.setFont(new Font("arial", Font.BOLD, 12));
		loadingLabel.setBounds(0, 270, 600, 40);
		loadingLabel.setForeground(Vtrade.brandColor);

		// Components added earlier sit higher in the Swing z-order, so both labels paint over the
		// image added after them.
		frame.getContentPane().add(titleLabel);
		frame.getContentPane().add(loadingLabel);
		imageLabel.setSize(600, 300);
		frame.getContentPane().add(imageLabel);

		progressBar = new JProgressBar();

		progressBar.setBounds(100, 240, 400, 30);
		progressBar.setBorderPainted(true);
		progressBar.setStringPainted(true);
		progressBar.setOpaque(true);
		progressBar.setBackground(Color.WHITE);
		progressBar.setForeground(Vtrade.brandColor);
		progressBar.setValue(0);

		frame.getContentPane().add(progressBar);
		
		runProgress();
	}
 
	/**
	 * Run progress.
	 */
	private void runProgress()
	{
		// Values 43 to 58 wait 100 ms, 71 to 73 wait 150 ms and the other 82 wait 50 ms, so the
		// 101 steps take 1600 + 450 + 4100 = 6150 ms.
		int i = 0;
		while (i <= 100)
		{
			try
			{
				if(i > 20 && i < 32)
				{
					java.lang.Thread.sleep(50);
				}
				else
				{
					if(i > 42 && i < 59)
					{
						java.lang.Thread.sleep(100);
					}
					else
					{
						if(i > 70 && i < 74)
						{
							java.lang.Thread.sleep(150);
						}
						else
						{
							java.lang.Thread.sleep(50);
						}	
					}

				}
				progressBar.setValue(i);
				// The window is disposed as i moves from 99 to 100, and one more pass still runs
				// for i = 100 before the loop ends at 101.
				if(++i == 100)
				{
					frame.dispose();
				}
			}
			catch (Exception e)
			{
				// An exception from sleep skips setValue and the increment, so the same i is tried
				// again.
				e.printStackTrace();
			}
		}
	}
}
