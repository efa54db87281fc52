/*
 * Stores the player's settings, with defaults, and saves or loads them as one serialized object in
 * local parametre.sav.
 */
package com.quamevex.carreauchinois;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ParametreSav implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * These defaults apply to a new object only; a loaded one takes the saved values.
     */
    public boolean debuter_noeud0 = true;
    public String text_edit1 = "";
    public String text_edit2 = "";
    /**
     * Difficulty is held as three flags, and a fresh object starts on facile.
     */
    public boolean facile = true;
    public boolean moyen = false;
    public boolean difficile = false;
    public int nombre_manche_deux = 3;
    public int nombre_manche_seul = 3;


    public static void sauvegarder(ParametreSav parametre) throws IOException {

        FileHandle file = Gdx.files.local("parametre.sav");

        try {

            // The file is overwritten; an IOException is printed and not passed on.
            file.writeBytes(serialiser(parametre), false);

        } catch (IOException e) {

            System.out.println(e.toString());
        }
    }

    public static ParametreSav charger() throws IOException, ClassNotFoundException {
        FileHandle file = Gdx.files.local("parametre.sav");

        // CarreauChinois.create checks that the file exists before calling this and keeps the
        // defaults on failure.
        return (ParametreSav) deSerialiser(file.readBytes());
    }

    private static byte[] serialiser(Object obj) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ObjectOutputStream o = new ObjectOutputStream(b);
        o.writeObject(obj);
        return b.toByteArray();
    }

    private static Object deSerialiser(byte[] bytes) throws IOException, ClassNotFoundException {
        ByteArrayInputStream b = new ByteArrayInputStream(bytes);
        ObjectInputStream o = new ObjectInputStream(b);
        return o.readObject();
    }
}
