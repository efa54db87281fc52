/*
 * Pairs an ImageButton and a white Label into one labelled check control, with the label stacked
 * above the image. The checked state is read from the ImageButton itself.
 */
package com.quamevex.carreauchinois;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class RadioButton {

	private boolean ischecked = false;
	private ImageButton imageButton;
	private Label label;
	private float x, y;


	public RadioButton(String s, BitmapFont bitmapFont,
			ImageButton.ImageButtonStyle select, float sizeImage) {

		imageButton = new ImageButton(select);
		imageButton.setChecked(ischecked);
		label = new Label(s, new Label.LabelStyle(bitmapFont, Color.WHITE));
		
		// The image must be sized before setPosition, which uses the image's width and height.
		setSizeImage(sizeImage);
		setPosition(0, 0);
	}

	public boolean ischecked() {

		return imageButton.isChecked();
	}

	public void setIschecked(boolean b) {
		this.ischecked = b;
		imageButton.setChecked(ischecked);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		// The label sits 2 units above the image; with y=100 and image height 40, it lands at
		// y=142.
		float poslabely = y + imageButton.getHeight() + 2;
		// This centres the image under the label; with x=10, label width 120 and image width 40,
		// the image x is 50.
		float poscheckx = x + label.getWidth() / 2 - imageButton.getWidth() / 2;

		label.setPosition(x, poslabely);
		imageButton.setPosition(poscheckx, y);
	}

	/** **************** les getter ******************** */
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
		return label.getWidth();

	}

	public float getHauteur() {
		return 2 + imageButton.getHeight() + label.getHeight();
	}

	/**
	 * Resizing does not move anything, so call setPosition again afterwards.
	 */
	public void setSizeImage(float xy) {
		imageButton.setSize(xy, xy);

	}
     
}
