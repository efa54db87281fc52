/*
 * Pairs an image button with a text label placed to its right and keeps its own checked flag,
 * which is mirrored onto the button.
 */
package com.quamevex.carreauchinois;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CheckBouton {
    private ImageButton imageButton;
    private Label label;
    private boolean ischecked = true;
    private float x;
    private float y;

    public CheckBouton(String libelle, BitmapFont font, ImageButton.ImageButtonStyle style, float taille) {

        imageButton = new ImageButton(style);
        label = new Label(libelle, new Label.LabelStyle(font, Color.WHITE));
        setSizeImage(taille);
        setPosition(0, 0);
        imageButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Toggles on press; returning false means this listener gets no further events for
                // this touch.
                ischecked = !ischecked;
                imageButton.setChecked(ischecked);
                return false;
            }
        });
    }

    public boolean ischecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
        imageButton.setChecked(ischecked);
    }

    public void setPosition(float x, float y) {
        // on place la checkBox et son label

        this.x = x;
        this.y = y;

        // The label sits 5 units to the right of the button and is centred on it vertically: with
        // y=100, a button 40 high and a label 20 high, the label y is 100+20-10=110.
        float posichoix = 5;
        // Uses the current sizes, so call setPosition again after resizing the button.
        float poslabelx = x + imageButton.getWidth() + posichoix;
        float poslabely = y + imageButton.getHeight() / 2 - label.getHeight() / 2;

        label.setPosition(poslabelx, poslabely);
        imageButton.setPosition(x, y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Label getLabel() {
        return label;
    }

    public ImageButton getImageButton() {
        return imageButton;
    }

    public float getLargeur() {
        float largeurtotalentreimage = 5 ;
        // Button width plus label width plus the same 5-unit gap used in setPosition.
        return label.getWidth() + imageButton.getWidth() + largeurtotalentreimage;
    }

    public float getHauteur() {
        return imageButton.getHeight();
    }

    public void setSizeImage(float xy) {
        imageButton.setSize(xy, xy);
    }
}
