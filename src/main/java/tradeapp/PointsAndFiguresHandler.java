package tradeapp;

/**
 * Reply to the Points and Figures request (F|SYM|block|reversal), as the feed parser splits it:
 * fields[0] the code "PNF", fields[1] the symbol, fields[2] the columns as '1' (up) and '0' (down).
 */
final class PointsAndFiguresHandler
{
    static void handle(btnClientID client, String[] fields)
    {
        PointsAndFiguresFrame frame = (PointsAndFiguresFrame)client.a("Points and Figures");
        if(frame != null)
            frame.chart.tradeapp(fields[2]);
    }
}
