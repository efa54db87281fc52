/*
 * Holds one board spot with fixed float coordinates and an occupancy state. A new spot is
 * unoccupied and its occupant fields are 0. setOccupe and setJoueurOccupant change separate
 * fields, so the occupant values stay after setOccupe(false) and only mean something while
 * isOccupe is true.
 */
package com.quamevex.carreauchinois.constantes.jeu;

public class TPOSITION {

    private float position_x;
    private float position_y;

    private boolean occupe;
    private int joueur_occupant;
    private int identifiant_joueur_occupant;

    public TPOSITION(float position_x, float position_y){
        this.position_x = position_x;
        this.position_y = position_y;
        this.occupe = false;
    }


    public boolean isOccupe() {
        return occupe;
    }

    public float getPosition_x() {
        return position_x;
    }

    public float getPosition_y() {
        return position_y;
    }

    public void setOccupe(boolean occupe) {
        this.occupe = occupe;
    }

    public void setJoueurOccupant(int joueur_occupant, int identifiant_joueur_occupant) {
        this.joueur_occupant = joueur_occupant;
        this.identifiant_joueur_occupant = identifiant_joueur_occupant;
    }

    public int getJoueur_occupant() {
        return joueur_occupant;
    }

    public int getIdentifiant_joueur_occupant() {
        return identifiant_joueur_occupant;
    }
}
