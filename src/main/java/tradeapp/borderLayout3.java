package tradeapp;

public final class borderLayout3 implements Runnable {
	Thread worker;
        
	public final void run() {
            while (true) {
                try {
                    System.gc();
                    Thread.currentThread();
                    Thread.sleep(60000L);
                }
                catch (Exception localException) {
                }
            }
        }

        
}
