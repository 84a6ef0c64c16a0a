package tradeapp;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class JTextField extends ComponentAdapter
{

    private IllIIllIlIlIllIIllIIIllIIIllIIIllIIIlIlIlIllIlIIllIIlllIlllIIlIIIllIIlIllIIlllIIllIllIIIlIIlIlIlllIIIlllIIlIIIllIIIllIIIllIlIIlllIIlIlIIIlllIIlIlIIIlllIIlllIIlIllIllIIlIIIllIIllIlllIIllIIllIllIIllIIllIIlIIllIllIIllIIlIIl owner;

    JTextField(IllIIllIlIlIllIIllIIIllIIIllIIIllIIIlIlIlIllIlIIllIIlllIlllIIlIIIllIIlIllIIlllIIllIllIIIlIIlIlIlllIIIlllIIlIIIllIIIllIIIllIlIIlllIIlIlIIIlllIIlIlIIIlllIIlllIIlIllIllIIlIIIllIIllIlllIIllIIllIllIIllIIllIIlIIllIllIIllIIlIIl owner)
    {
        super();
        this.owner = owner;
    }

    public final void componentResized(ComponentEvent e)
    {
        // Keeps owner.lang 20 pixels narrower and 90 pixels shorter than owner on each resize, so
        // a 600x400 owner gives 580x310.
        owner.lang.setSize(owner.getWidth() - 20, owner.getHeight() - 90);
    }
}
