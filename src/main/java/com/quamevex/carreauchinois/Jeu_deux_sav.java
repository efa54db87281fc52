/*
 * Holds the full two-player game state as public fields and writes or reads it as one
 * Java-serialized object. sauvegarder turns the object into bytes in memory and replaces the file
 * with them. charger reads the whole file back and casts it. Per-piece arrays have length 3 and
 * board arrays length 9.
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

/**
 * Snapshot of a two-player game, saved whole to local jeu_deux.sav with Java serialization.
 * Changing a field's type makes existing saves unreadable.
 */
public class Jeu_deux_sav implements Serializable {
    /**
     * Fixed at 1 so old saves still load after fields are added. Added fields then come back as
     * false, 0 or null, because field initializers such as new boolean[3] do not run on
     * deserialization.
     */
    public static final long serialVersionUID = 1L;
    public String nom_joueur1;
    public String nom_joueur2;
    public String nom_couleur_joueur1;
    public String nom_couleur_joueur2;
    public boolean animation_btn;
    public boolean afficher_position_precedente;
    public boolean permis;
    public boolean animer_btn;
    /**
     * Array fields without an initializer stay null until set, and serialization keeps null as
     * null.
     */
    public int[] id_pion_joue;
    public int[] joueur_joue;
    public int joueur_en_cours;
    public int etape_j1;
    public int etape_j2;
    public int[] repere_identiant1;
    public int[] repere_identiant2;
    public boolean noeudcentral;
    /**
     * Lengths are set here, but a loaded object takes whatever lengths were saved.
     */
    public boolean[] pion1_sur_plateau = new boolean[3];
    public boolean[] pion2_sur_plateau = new boolean[3];
    public boolean[] pion1_verrouiller = new boolean[3];
    public boolean[] pion2_verrouiller = new boolean[3];
    public float[] pion1_x = new float[3];
    public float[] pion2_x = new float[3];
    public float[] pion1_y = new float[3];
    public float[] pion2_y = new float[3];
    public float[] pion1_pos_precedente_x = new float[3];
    public float[] pion2_pos_precedente_x = new float[3];
    public float[] pion1_pos_precedente_y = new float[3];
    public float[] pion2_pos_precedente_y = new float[3];
    public int[] pion1_noeud_occupe = new int[3];
    public int[] pion2_noeud_occupe = new int[3];
    public int[] pion1_noeud_precedent = new int[3];
    public int[] pion2_noeud_precedent = new int[3];
    public int[] pion1_noeud_valide = new int[3];
    public int[] pion2_noeud_valide = new int[3];
    public int[] position_precedente_j1 = new int[3];
    public int[] position_precedente_j2 = new int[3];
    public boolean[] iscamps1occupe = new boolean[3];
    public boolean[] iscamps2occupe = new boolean[3];
    public int[] camps1_joueur_occupe = new int[3];
    public int[] camps2_joueur_occupe = new int[3];
    public int[] camps1_id_joueur_occup = new int[3];
    public int[] camps2_id_joueur_occup = new int[3];
    public boolean[] isnoeudoccupe = new boolean[9];
    public int[] noeud_joueur_occupe = new int[9];
    public int[] noeud_id_joueur_occup = new int[9];
    public boolean deja_jouer;
    public int score_joueur1;
    public int score_joueur2;
    public int manches_restantes;
    public int nombre_manches;
    public boolean onPause;
    public int premier_a_jouer;

    public static void sauvegarder(Jeu_deux_sav jeu) throws IOException {

        FileHandle file = Gdx.files.local("jeu_deux.sav");

        try {

            // With append false, any earlier save is replaced. An IOException is printed and not
            // rethrown, so the caller cannot tell the save failed.
            file.writeBytes(serialiser(jeu), false);

        } catch (IOException e) {

            System.out.println(e.toString());
        }
    }

    public static Jeu_deux_sav charger() throws IOException, ClassNotFoundException {
        FileHandle file = Gdx.files.local("jeu_deux.sav");

        // readBytes fails if the file is missing, so check that it exists first. A file holding
        // another class gives a ClassCastException.
        return (Jeu_deux_sav) deSerialiser(file.readBytes());
    }

    private static byte[] serialiser(Object obj) throws IOException {
        // The object graph is built in memory before writing, so the file is written in a single
        // call.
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
