package model;

import android.view.View;

/**
 * One drawn card: its image names, its code (suit and rank), its rank and the view it lies on.
 */
public class PokerBean {
    public String fileImgDefaultfish;
    public String fileImgfish;
    public String fileContentIdfish;
    public int fileSizefish;
    public View view;
}
