/*
 * Implements a draggable pawn on a board of nine nodes, where node 0 is the centre and nodes 1 to
 * 8 surround it, plus a home slot in its player's camp. A press frees the pawn's slot and records
 * where it started. A drag moves the pawn by the pointer's offset. A release then either snaps it
 * to a node (ajuster), returns it to its camp slot (ajusterRetour) or puts it back where it
 * started (retourner), and then calls etatJeu. All pawns share static state: each player's step
 * counter, three-slot arrays naming the pawn played at each placement step, and the flags permis,
 * deja_jouer and onPause. setSize must be called before positioning, because setPosition and the
 * hit tests read taille.
 */
package com.quamevex.carreauchinois.constantes.jeu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quamevex.carreauchinois.CarreauChinois;
import com.quamevex.carreauchinois.ecrans.Jeu;

public class Pion extends Actor { 
    
    /**
     * Slot 0 holds the normal image and slot 1 the "_deplace" image, and setTexturePion switches
     * between them. Both come from couleurPion, so this pawn owns them and releases them in
     * dispose.
     */
    private Texture texture[] = new Texture[2];
    private Sprite sprite;
    /**
     * joueur is 1 or 2, and identifiant indexes the player's camp array. noeud_occupe and
     * noeud_valide index Jeu.getNoeuds(). noeud_valide is the last free node that verifPosition
     * accepted. noeud_precedent is the node captured by setNoeud_precedent, which isValide uses as
     * the origin of a move.
     */
    private int joueur, 
            identifiant, 
            noeud_occupe,
            noeud_valide, 
            noeud_precedent, 
            position_precedente;
    /**
     * Reused buffer returned by getNoeud_possible, so callers all see the same array, and each
     * call overwrites it.
     */
    private int[] noeud_possible = new int[8];
    /**
     * x and y mirror the actor position for the getX/getY overrides. pos_precedente_* is where
     * retourner puts the pawn back. taille is the side length set by setSize.
     */
    private float pos_precedente_x, 
            pos_precedente_y, x, y, taille;
    /**
     * Static, so every pawn uses the game passed to the most recently constructed pawn.
     */
    private static CarreauChinois game; 
    public static boolean deja_jouer = false;
    private boolean sur_plateau, 
            autorise, 
            valide, 
            verouiller, 
            retour;
    /**
     * Scratch reference shared by many methods. verifPosition reassigns it, so do not rely on its
     * value across calls.
     */
    private TPOSITION position_acuelle;
    /**
     * Per-player step counters. Steps 0 to 2 are the three placement steps, where any node may be
     * chosen. From step 3 onward, isValide restricts moves to neighbouring nodes.
     */
    private static int etape_j1 = 0, 
            etape_j2 = 0;  
    /**
     * The entry at index k holds the identifier of the pawn placed at step k, and -1 means none.
     * From step 3 onward, ajuster writes the moved pawn into index 0.
     */
    private static int[] repere_identiant1 = new int[3],
            repere_identiant2 = new int[3];
    /**
     * onPause makes the next release put the pawn back and then clears itself. permis is set once
     * a pawn has reached a new node, and verrou then locks every other pawn of that player.
     */
    public static boolean onPause = false, permis = false;
    
    /**
     * Constructing any pawn resets both shared marker arrays to -1, which affects every existing
     * pawn. Sprite size is not set here, so setSize is still required.
     */
    public Pion(String nom_couleur, int joueur, int identifiant, CarreauChinois game) {
         
        texture[0] = couleurPion(nom_couleur);
        texture[1] = couleurPion(nom_couleur+"_deplace");
        sprite = new Sprite(texture[0]);
        this.joueur = joueur;
        this.identifiant = identifiant;  
        setPosition(0, 0);
        sur_plateau = false;  
        autorise = true;
        valide = false;
        verouiller = false;
        retour = false; 
        Pion.game = game;   
        for (int i = 0; i < 3; i++) {            
            repere_identiant1[i] = -1;
            repere_identiant2[i] = -1;
        }        
        ajouterEcouteur();
    }
    
    private void ajouterEcouteur(){
         
        addListener(new ClickListener() {
            // Local grab point from touchDown, kept so the drag moves the pawn by the pointer's
            // displacement instead of jumping its corner to the pointer.
            float px, py; 
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int point, int button) {  
                boolean saisi;
                if(joueur == 1 ){
                    verrou(repere_identiant1);
                }else{
                    verrou(repere_identiant2);
                }
                autorise = isAutorise();
                if(autorise){
                    // Libère l'emplacement actuellement occupé par le pion
                    if (sur_plateau) {
                        position_acuelle = Jeu.getNoeuds()[noeud_occupe];
                        position_acuelle.setOccupe(false);
                        position_acuelle.setJoueurOccupant(0, 0);
                    } else {
                        if (joueur == 1) {
                            position_acuelle = Jeu.getCamps_joueur1()[identifiant];
                            position_acuelle.setOccupe(false);
                            position_acuelle.setJoueurOccupant(0, 0);
                        } else if(joueur==2){
                            position_acuelle = Jeu.getCamps_joueur2()[identifiant];
                            position_acuelle.setOccupe(false);
                            position_acuelle.setJoueurOccupant(0, 0);
                        }
                    } 
                    setPosPrecedente(getX(), getY()); 
                    px = x;
                    py = y;
                    // Resyncs noeud_occupe with the last validated node, so retourner re-marks
                    // that node if the drop is rejected.
                    noeud_occupe = noeud_valide;
                    saisi = true;
                }else{
                    saisi = false;
                } 
                return saisi;                
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if(autorise){
                    // x and y are local to the actor, which moves with the sprite, so adding the
                    // change since the grab keeps the same grip. Example: actor at (100,100),
                    // grabbed at local (10,10), pointer now at local (15,12), new position
                    // (105,102).
                    float posx = sprite.getX() + x - px;
                    float posy = sprite.getY() + y - py; 
                    setPosition(posx, posy); 
                }
            }
           
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){
                if (autorise) {
                    // Both tests use the sprite's lower-left corner. isValide may also set
                    // noeud_valide and show an indication as a side effect.
                    valide = isValide(sprite.getX(), sprite.getY());
                    retour = isretourner(sprite.getX(), sprite.getY());
                    // Precedence: a pending pause always reverts, then a valid node, then the camp
                    // zone, and anything else reverts.
                    if (onPause) {
                        retourner();
                        onPause = false; 
                    } else if (valide) {
                        ajuster();
                    } else if (retour) {
                        ajusterRetour();
                    } else {
                        retourner();
                    }   
                    // The position just reached becomes the restore point for the next rejected
                    // drag.
                    setPosPrecedente(getX(), getY());
                    etatJeu();
                }
            }
        });
    }
    
    /**
     * Puts the pawn back at the saved coordinates and marks its slot again: node noeud_occupe if
     * it is on the board, otherwise camp slot identifiant. After setPosition, x and y equal the
     * restored values, so the saved position stays unchanged.
     */
    public void retourner(){
        setPosition(pos_precedente_x, pos_precedente_y);
        pos_precedente_x = x;
        pos_precedente_y = y;
        if (sur_plateau) {
            position_acuelle = Jeu.getNoeuds()[noeud_occupe];
            position_acuelle.setOccupe(true);
            position_acuelle.setJoueurOccupant(joueur, identifiant);
        } else {
            if (joueur == 1) {
                position_acuelle = Jeu.getCamps_joueur1()[identifiant];
                position_acuelle.setOccupe(true);
                position_acuelle.setJoueurOccupant(joueur, identifiant);
            } else if (joueur == 2) {
                position_acuelle = Jeu.getCamps_joueur2()[identifiant];
                position_acuelle.setOccupe(true);
                position_acuelle.setJoueurOccupant(joueur, identifiant);
            }
        }
    }
    
    /**
     * A pawn may be grabbed only when no confirmation is shown, the game is not won, it belongs to
     * the current player and it is not locked. In one-player mode, player 2's pawns can never be
     * grabbed.
     */
    private boolean isAutorise(){ 
        return !Jeu.afficher_confirmation && 
                !Jeu.gain && 
                (joueur != 2 || Jeu.getNbre_joueur() != 1) && 
                joueur == Jeu.getJoueur_en_cours() &&
                !verouiller; 
    }
    
    // Pendant la pose, seul le pion de l'étape en cours peut être déplacé ;
    // ensuite, seul le pion déjà joué ce tour reste déplaçable
    private void verrou(int id[]){
        // Step 0: only the pawn already placed this step moves, or any pawn if none is placed yet.
        if (getEtape(joueur) == 0) {
            if (identifiant == id[0] || id[0] == -1) {                
                verouiller = false;
            } else {
                verouiller = true;
            }
        } else if (getEtape(joueur) == 1) {
            // Step 1: the step-0 pawn stays locked. Example: id = {4, -1, -1} leaves pawn 4 locked
            // and any other pawn free.
            if (identifiant == id[0]) {
                verouiller = true;
            } else if (id[1] == -1 || identifiant == id[1]) {
                verouiller = false;
            } else {
                verouiller = true;
            }
        } else if (getEtape(joueur) == 2) {
            // Step 2: both earlier pawns are locked, and the slot-2 rule matches step 1.
            if (identifiant == id[0] || identifiant == id[1]) {
                verouiller = true;
            } else if (identifiant == id[2] || id[2] == -1) {
                verouiller = false;
            } else {
                verouiller = true;
            }
        } else if (getEtape(joueur) >= 3) {  
            // When permis is true and this pawn is the one in slot 0, the flag keeps its previous
            // value.
            if(permis){
                if(identifiant != id[0]){ 
                    verouiller = true;
                } 
            }else{
                verouiller = false;
            }            
        } 
    }
    
    /**
     * Returns -1 for any player number other than 1 or 2.
     */
    public static int getEtape(int joueur_en_cours){
        return (joueur_en_cours==1 ? etape_j1 : (joueur_en_cours==2 ? etape_j2 : -1));
    }
    
    public void setNoeud_occupe(int noeud_occupe){
        this.noeud_occupe = noeud_occupe;
    }
    
    public int getNoeud_occupe(){
        return noeud_occupe;
    }
    
    /**
     * Player numbers other than 1 or 2 are ignored.
     */
    public static void setEtape(int etape, int joueur){
        if(joueur==1){
            etape_j1 = etape;
        }else if(joueur==2){
            etape_j2 = etape;
        }
    }
    
    public void setSur_plateau(boolean sur_plateau){
        this.sur_plateau = sur_plateau;
    }     
    
    public void setVerouiller(boolean verouiller){
        this.verouiller = verouiller;
    }
    
    /**
     * True only during placement steps 0 to 2, when the point lies strictly inside the player's
     * camp rectangle, so a point on an edge does not count. Example: camp X 50 and width 200
     * accept x from 50 to 250, exclusive.
     */
    public boolean isretourner(float x, float y){ 
        boolean dans_camp = false;
        int largeur = Jeu.getConstantes().getLARGEUR_BG_PION_JOUEUR(), 
                hauteur = Jeu.getConstantes().getHAUTEUR_BG_PION_JOUEUR();
        if(joueur == 1){
            if (etape_j1 < 3) {
                float px = Jeu.getConstantes().getBG_PION_JOUEUR1_X(), 
                        py = Jeu.getConstantes().getBG_PION_JOUEUR1_Y();
                if ((x > px && x < largeur + px) && (y > py && y < hauteur + py)) { 
                    dans_camp = true;
                } else {
                    dans_camp = false;
                }
            }
        }else if(joueur==2){
            if (etape_j2 < 3) {
                float px = Jeu.getConstantes().getBG_PION_JOUEUR2_X(), 
                        py = Jeu.getConstantes().getBG_PION_JOUEUR2_Y();
                if ((x > px && x < largeur + px) && (y > py && y < hauteur + py)) { 
                    dans_camp = true;
                } else {
                    dans_camp = false;
                }
            }
        }
        return dans_camp;
    }
    
    // Après la pose, un pion ne peut aller que vers un noeud voisin de sa position précédente
    public boolean isValide(float px, float py){
        // etape is read from the static counter of this pawn's player, and any joueur other than 1
        // uses player 2's counter.
        boolean retour = false;
        int etape;
        if(joueur == 1){
            etape = etape_j1;
        }else{
            etape = etape_j2;
        }
        // During placement, any of the nine nodes is checked, and the first match wins.
        if (etape < 3) {
            for (int i = 0; i < 9; i++) {
                if(verifPosition(px, py, i)){
                    retour = true;
                    break;
                }
            }
        } else { 
            // From the centre, any node is reachable.
            if (noeud_precedent == 0) {
                for (int i = 0; i < 9; i++) {
                    if (verifPosition(px, py, i)) {                       
                        retour = true;
                        break;
                    }
                }
            } else if(noeud_precedent == 1){
                // From an outer node, the only targets are the node itself, its two ring
                // neighbours and the centre. Example: from 5, nodes 5, 3, 0 and 8. The || operator
                // stops at the first accepted node, so a later overlapping node is never checked.
                if (verifPosition(px, py, 1) || verifPosition(px, py, 2)) {
                    retour = true; 
                }else if(verifPosition(px, py, 0) || verifPosition(px, py, 4)){
                    retour = true;
                }                 
            } else if(noeud_precedent == 2) {
                if (verifPosition(px, py, 2) || verifPosition(px, py, 1)) { 
                    retour = true; 
                }else if(verifPosition(px, py, 0) || verifPosition(px, py, 3)){
                    retour = true;
                } 
            }else if(noeud_precedent == 3){
                if (verifPosition(px, py, 3) || verifPosition(px, py, 2)) {
                    retour = true; 
                }else if(verifPosition(px, py, 0) || verifPosition(px, py, 5)){
                    retour = true;
                }                   
            }else if(noeud_precedent == 4){
                if (verifPosition(px, py, 4) || verifPosition(px, py, 1)) {
                    retour = true; 
                }else if(verifPosition(px, py, 0) || verifPosition(px, py, 6)){
                    retour = true;
                } 
            }else if(noeud_precedent == 5){
                if (verifPosition(px, py, 5) || verifPosition(px, py, 3)) {
                    retour = true; 
                }else if(verifPosition(px, py, 0) || verifPosition(px, py, 8)){
                    retour = true;
                }                   
            }else if(noeud_precedent == 6){
                if (verifPosition(px, py, 6) || verifPosition(px, py, 4)) {
                    retour = true; 
                }else if(verifPosition(px, py, 0) || verifPosition(px, py, 7)){
                    retour = true;
                }  
            }else if(noeud_precedent == 7){
                if (verifPosition(px, py, 7) || verifPosition(px, py, 6)) {
                    retour = true; 
                }else if(verifPosition(px, py, 0) || verifPosition(px, py, 8)){
                    retour = true;
                }  
            }else if(noeud_precedent == 8){
                if (verifPosition(px, py, 8) || verifPosition(px, py, 5)) {
                    retour = true; 
                }else if(verifPosition(px, py, 0)|| verifPosition(px, py, 7)){
                    retour = true;
                }  
            }
        }
        return retour;
    }
    
    /**
     * Hit test: the node's centre must fall inside the pawn's square, widened by half its size on
     * every side. Example: taille 40 and px 100 give the open range (80, 160) for noeud_x.
     */
    private boolean verifPosition(float px, float py, int i){
        boolean retour = false;
        position_acuelle = Jeu.getNoeuds()[i];
        float noeud_x = position_acuelle.getPosition_x(),
            noeud_y = position_acuelle.getPosition_y();
        // Local variable that shadows the field of the same name, and only reads the node's
        // occupied flag.
        boolean noeud_occupe = position_acuelle.isOccupe();
        if (noeud_x > px - (taille / 2) && noeud_x < px + taille + (taille / 2) && 
                noeud_y > py - (taille / 2) && noeud_y < py + taille + (taille / 2)) {
            if (noeud_occupe == false) { 
                // At step 0, while Jeu.isNoeudcentral() is false, the free centre node is refused
                // with a mode-specific message instead of being accepted.
                if (i == 0 && getEtape(joueur) == 0 && Jeu.isNoeudcentral() == false && Jeu.getNbre_joueur() == 2) {                    
                    Jeu.afficherIndication("Noeud central desactivé pour ce tour");
                } else if (i == 0 && getEtape(joueur) == 0 && Jeu.isNoeudcentral() == false && Jeu.getNbre_joueur() == 1){
                    Jeu.afficherIndication("Pas possible pour ce niveau dans ce tour");
                }else{
                    noeud_valide = i;
                    retour = true;
                }
            } else if(position_acuelle.getJoueur_occupant() == joueur && 
                    position_acuelle.getIdentifiant_joueur_occupant() == identifiant){
                retour = true;
            } else {
                Jeu.afficherIndication("Noeud déjà occupé");
            }
        }
        return retour;
    }
    
    /**
     * Returns the pawn to its own camp slot and clears permis and deja_jouer. It also frees the
     * marker for the current placement step. From step 3 onward no marker is cleared, since
     * isretourner is false then.
     */
    public void ajusterRetour(){
        if (joueur == 1) {
            position_acuelle = Jeu.getCamps_joueur1()[identifiant];  
            float posx = position_acuelle.getPosition_x(),
                    posy = position_acuelle.getPosition_y();
            position_acuelle.setOccupe(true);
            position_acuelle.setJoueurOccupant(joueur, identifiant);              
            setPosition(posx, posy);
            sur_plateau = false;
            permis = false;
            deja_jouer = false;
            if (getEtape(joueur) == 0) {
                repere_identiant1[0] = -1;
            } else if (getEtape(joueur) == 1) {
                repere_identiant1[1] = -1;
            } else if (getEtape(joueur) == 2) {
                repere_identiant1[2] = -1;
            }
        } else if (joueur == 2) {
            position_acuelle = Jeu.getCamps_joueur2()[identifiant];
            float posx = position_acuelle.getPosition_x(),
                    posy = position_acuelle.getPosition_y();
            position_acuelle.setOccupe(true);
            position_acuelle.setJoueurOccupant(joueur, identifiant);
            setPosition(posx, posy);
            sur_plateau = false; 
            permis = false;
            deja_jouer = false;
            if (getEtape(joueur) == 0) {
                repere_identiant2[0] = -1;
            } else if (getEtape(joueur) == 1) {
                repere_identiant2[1] = -1;
            } else if (getEtape(joueur) == 2) {
                repere_identiant2[2] = -1;
            }
        }
        // Copies entry 0 into entry 1 of Jeu.id_pion_joue and Jeu.joueur_joue instead of naming
        // this pawn.
        Jeu.id_pion_joue[1] = Jeu.id_pion_joue[0]; 
        Jeu.joueur_joue[1] = Jeu.joueur_joue[0]; 
        Jeu.afficher_position_precedente = true;
    }
    
    /**
     * Node coordinates are centres, so the pawn's corner is offset by half its size. Example:
     * taille 40 at node (200,300) gives position (180,280).
     */
    public void ajuster(){
        noeud_occupe = noeud_valide;
        position_acuelle = Jeu.getNoeuds()[noeud_occupe];
        float noeud_x = position_acuelle.getPosition_x(),
            noeud_y = position_acuelle.getPosition_y();
        setPosition(noeud_x - (taille / 2), noeud_y - (taille / 2));
        position_acuelle.setOccupe(true);
        position_acuelle.setJoueurOccupant(joueur, identifiant);
        sur_plateau = true;
        // Dropping back on the turn's starting node counts as no move, so other pawns stay
        // unlocked.
        if(noeud_precedent == noeud_occupe){
            permis = false;
            deja_jouer = false;
        }else{
            permis = true;
            deja_jouer = true; 
        } 
        if (joueur == 1) {
            if (getEtape(joueur) == 0) {
                repere_identiant1[0] = identifiant;                
            } else if (getEtape(joueur) == 1) {
                repere_identiant1[1] = identifiant; 
            } else if (getEtape(joueur) == 2) {
                repere_identiant1[2] = identifiant;
            }else{
                repere_identiant1[0] = identifiant; 
            }
        } else{
            if (getEtape(joueur) == 0) {
                repere_identiant2[0] = identifiant;
            } else if (getEtape(joueur) == 1) {
                repere_identiant2[1] = identifiant;
            } else if (getEtape(joueur) == 2) {
                repere_identiant2[2] = identifiant;
            }else{
                repere_identiant2[0] = identifiant;
            }
        }
        // When the pawn lands where position_precedente says it was, entry 0 is copied into entry
        // 1. Otherwise this pawn and its player are recorded in entry 1.
        // afficher_position_precedente is set in both cases.
        if(position_precedente == noeud_occupe){
            Jeu.id_pion_joue[1] = Jeu.id_pion_joue[0]; 
            Jeu.joueur_joue[1] = Jeu.joueur_joue[0]; 
            Jeu.afficher_position_precedente = true;
        }else{
            Jeu.id_pion_joue[1] = identifiant;
            Jeu.joueur_joue[1] = joueur;
            Jeu.afficher_position_precedente = true;
        }
    }
    
    /**
     * Uses the step counter of this pawn's player, with any joueur other than 1 reading player 2's
     * counter, and picks the argument pair for Jeu.estValide: (2,1), (1,2), (0,3), then (0,4) from
     * step 3 onward. A true result shows the hand-over hint and sets both button flags, and
     * otherwise both flags are cleared.
     */
    public void etatJeu(){
        int etape;
        if(joueur == 1){
            etape = etape_j1;
        }else{
            etape = etape_j2;
        }
        if (etape == 0) {            
            if(Jeu.estValide(2, 1)){
                Jeu.afficherIndication("Passe maintenant la main");
                Jeu.animer_btn = true;
                Jeu.animation_btn = true;
            }else{
                Jeu.animer_btn = false;
                Jeu.animation_btn = false;
            }
        } else if (etape == 1) {            
            if(Jeu.estValide(1, 2)){
                Jeu.afficherIndication("Passe maintenant la main");
                Jeu.animer_btn = true;
                Jeu.animation_btn = true;
            }else{
                Jeu.animer_btn = false;
                Jeu.animation_btn = false;
            }
        } else if (etape == 2) {
            if(Jeu.estValide(0, 3)){
                Jeu.afficherIndication("Passe maintenant la main");
                Jeu.animer_btn = true;
                Jeu.animation_btn = true;
            }else{
                Jeu.animer_btn = false;
                Jeu.animation_btn = false;
            }
        } else {            
            if(Jeu.estValide(0, 4)){
                Jeu.afficherIndication("Passe maintenant la main");
                Jeu.animer_btn = true;
                Jeu.animation_btn = true;
            }else{
                Jeu.animer_btn = false;
                Jeu.animation_btn = false;
            }
        }
    }
    
    /**
     * Must be called while noeud_occupe still holds the start node, because isValide and ajuster
     * compare against noeud_precedent. Only when the step is strictly above 3 is the older node
     * shifted into position_precedente first.
     */
    public void setNoeud_precedent(){ 
        int etape = (joueur == 1)? etape_j1  : etape_j2;
        if(etape > 3){
            position_precedente = noeud_precedent;
        }
        noeud_precedent = noeud_occupe;
    }
    
    @Override
    public void setPosition(float px, float py){
        super.setPosition(px, py); 
        super.setWidth(taille); 
        super.setHeight(taille); 
        x = px;
        y = py;
        sprite.setPosition(px, py);  
    }
    
    /**
     * From the centre, all eight outer nodes are listed. From an outer node, its two ring
     * neighbours fill entries 0 and 1, and the rest are set to 0. For noeud_occupe outside 0 to 8,
     * the previous contents are returned unchanged.
     */
    public int[] getNoeud_possible(){
        if(noeud_occupe == 0){
            for (int i = 1; i <= 8; i++) {
                noeud_possible[i-1] = i;
            }
        }else if(noeud_occupe == 1){
            noeud_possible[0] = 2;
            noeud_possible[1] = 4;
            for (int i = 2; i < 8; i++) {
                noeud_possible[i] = 0;
            }            
        }else if(noeud_occupe == 2){
            noeud_possible[0] = 1;
            noeud_possible[1] = 3;
            for (int i = 2; i < 8; i++) {
                noeud_possible[i] = 0;
            }            
        }else if(noeud_occupe == 3){
            noeud_possible[0] = 2;
            noeud_possible[1] = 5;
            for (int i = 2; i < 8; i++) {
                noeud_possible[i] = 0;
            }            
        }else if(noeud_occupe == 4){
            noeud_possible[0] = 1;
            noeud_possible[1] = 6;
            for (int i = 2; i < 8; i++) {
                noeud_possible[i] = 0;
            }            
        }else if(noeud_occupe == 5){
            noeud_possible[0] = 3;
            noeud_possible[1] = 8;
            for (int i = 2; i < 8; i++) {
                noeud_possible[i] = 0;
            }            
        }else if(noeud_occupe == 6){
            noeud_possible[0] = 4;
            noeud_possible[1] = 7;
            for (int i = 2; i < 8; i++) {
                noeud_possible[i] = 0;
            }            
        }else if(noeud_occupe == 7){
            noeud_possible[0] = 6;
            noeud_possible[1] = 8;
            for (int i = 2; i < 8; i++) {
                noeud_possible[i] = 0;
            }            
        }else if(noeud_occupe == 8){
            noeud_possible[0] = 7;
            noeud_possible[1] = 5;
            for (int i = 2; i < 8; i++) {
                noeud_possible[i] = 0;
            }            
        }
        return noeud_possible;         
    }
    
    @Override
    public float getX(){
        return x;
    }
    
    @Override
    public float getY(){
        return y;
    }
    
    /**
     * Sets the restore point used by retourner.
     */
    public void setPosPrecedente(float px, float py){
        pos_precedente_x = px;
        pos_precedente_y = py;
    }
    
    public void setPosition_precedente(int pos_precedente){
        position_precedente = pos_precedente;
    }
    
    public int getPosition_precedente(){
        return position_precedente;
    }
    
    /**
     * Releases the pawn's two textures, when its game screen or round is done with it.
     */
    public void dispose(){
        texture[0].dispose();
        texture[1].dispose();
    }

    /**
     * Resets only the static state shared by all pawns. Per-pawn fields are left as they are.
     */
    public static void reinitialiser(){
        deja_jouer = false;
        etape_j1 = 0;
        etape_j2 = 0;
        for (int i = 0; i < 3; i++) {
            repere_identiant1[i] = -1;
            repere_identiant2[i] = -1;
        }
        onPause = false;
        permis = false;
    }
    
    /**
     * Resizes the sprite at once, but the actor bounds follow only on the next setPosition. taille
     * also scales the hit test in verifPosition and the centring in ajuster.
     */
    public void setSize(float taille){
        this.taille = taille;
        sprite.setSize(taille, taille);
    }
    
    /**
     * Selects the one-player or two-player save by mode, then the pawn1_ or pawn2_ arrays by
     * joueur, and reads entry i. Modes other than 1 or 2 do nothing. Only this pawn's fields are
     * set, and no node or camp slot is marked.
     */
    public void chargerSauvegarde(int i){
        if(Jeu.getNbre_joueur() == 1){
            if(joueur == 1){
                sur_plateau = game.jeu_seul_sav.pion1_sur_plateau[i];
                verouiller = game.jeu_seul_sav.pion1_verrouiller[i];
                setPosition(game.jeu_seul_sav.pion1_x[i], game.jeu_seul_sav.pion1_y[i]);
                setPosPrecedente(game.jeu_seul_sav.pion1_pos_precedente_x[i], game.jeu_seul_sav.pion1_pos_precedente_y[i]);
                noeud_occupe = game.jeu_seul_sav.pion1_noeud_occupe[i];
                noeud_precedent = game.jeu_seul_sav.pion1_noeud_precedent[i];
                noeud_valide = game.jeu_seul_sav.pion1_noeud_valide[i];
            }else if(joueur == 2){
                sur_plateau = game.jeu_seul_sav.pion2_sur_plateau[i];
                verouiller = game.jeu_seul_sav.pion2_verrouiller[i];
                setPosition(game.jeu_seul_sav.pion2_x[i], game.jeu_seul_sav.pion2_y[i]);
                setPosPrecedente(game.jeu_seul_sav.pion2_pos_precedente_x[i], game.jeu_seul_sav.pion2_pos_precedente_y[i]);
                noeud_occupe = game.jeu_seul_sav.pion2_noeud_occupe[i];
                noeud_precedent = game.jeu_seul_sav.pion2_noeud_precedent[i];
                noeud_valide = game.jeu_seul_sav.pion2_noeud_valide[i];
            }
        }else if(Jeu.getNbre_joueur() == 2){
            if(joueur == 1){
                sur_plateau = game.jeu_deux_sav.pion1_sur_plateau[i];
                verouiller = game.jeu_deux_sav.pion1_verrouiller[i];
                setPosition(game.jeu_deux_sav.pion1_x[i], game.jeu_deux_sav.pion1_y[i]);
                setPosPrecedente(game.jeu_deux_sav.pion1_pos_precedente_x[i], game.jeu_deux_sav.pion1_pos_precedente_y[i]);
                noeud_occupe = game.jeu_deux_sav.pion1_noeud_occupe[i];
                noeud_precedent = game.jeu_deux_sav.pion1_noeud_precedent[i];
                noeud_valide = game.jeu_deux_sav.pion1_noeud_valide[i];
            }else if(joueur == 2){
                sur_plateau = game.jeu_deux_sav.pion2_sur_plateau[i];
                verouiller = game.jeu_deux_sav.pion2_verrouiller[i];
                setPosition(game.jeu_deux_sav.pion2_x[i], game.jeu_deux_sav.pion2_y[i]);
                setPosPrecedente(game.jeu_deux_sav.pion2_pos_precedente_x[i], game.jeu_deux_sav.pion2_pos_precedente_y[i]);
                noeud_occupe = game.jeu_deux_sav.pion2_noeud_occupe[i];
                noeud_precedent = game.jeu_deux_sav.pion2_noeud_precedent[i];
                noeud_valide = game.jeu_deux_sav.pion2_noeud_valide[i];
            }
        }
    }   
    
    /**
     * Writes the same fields that chargerSauvegarde(int) reads, at the same index i and under the
     * same mode and player choice.
     */
    public void sauvegarder(int i){
        if(Jeu.getNbre_joueur() == 1){
            if(joueur == 1){                
                game.jeu_seul_sav.pion1_sur_plateau[i] = sur_plateau;
                game.jeu_seul_sav.pion1_verrouiller[i] = verouiller;
                game.jeu_seul_sav.pion1_x[i] = x;
                game.jeu_seul_sav.pion1_y[i] = y;
                game.jeu_seul_sav.pion1_pos_precedente_x[i] = pos_precedente_x;
                game.jeu_seul_sav.pion1_pos_precedente_y[i] = pos_precedente_y;
                game.jeu_seul_sav.pion1_noeud_occupe[i] = noeud_occupe;
                game.jeu_seul_sav.pion1_noeud_precedent[i] = noeud_precedent;
                game.jeu_seul_sav.pion1_noeud_valide[i] = noeud_valide;
            }else if(joueur == 2){                
                game.jeu_seul_sav.pion2_sur_plateau[i] = sur_plateau;
                game.jeu_seul_sav.pion2_verrouiller[i] = verouiller;
                game.jeu_seul_sav.pion2_x[i] = x;
                game.jeu_seul_sav.pion2_y[i] = y;
                game.jeu_seul_sav.pion2_pos_precedente_x[i] = pos_precedente_x;
                game.jeu_seul_sav.pion2_pos_precedente_y[i] = pos_precedente_y;
                game.jeu_seul_sav.pion2_noeud_occupe[i] = noeud_occupe;
                game.jeu_seul_sav.pion2_noeud_precedent[i] = noeud_precedent;
                game.jeu_seul_sav.pion2_noeud_valide[i] = noeud_valide;
            }
        }else if(Jeu.getNbre_joueur() == 2){            
            if(joueur == 1){                
                game.jeu_deux_sav.pion1_sur_plateau[i] = sur_plateau;
                game.jeu_deux_sav.pion1_verrouiller[i] = verouiller;
                game.jeu_deux_sav.pion1_x[i] = x;
                game.jeu_deux_sav.pion1_y[i] = y;
                game.jeu_deux_sav.pion1_pos_precedente_x[i] = pos_precedente_x;
                game.jeu_deux_sav.pion1_pos_precedente_y[i] = pos_precedente_y;
                game.jeu_deux_sav.pion1_noeud_occupe[i] = noeud_occupe;
                game.jeu_deux_sav.pion1_noeud_precedent[i] = noeud_precedent;
                game.jeu_deux_sav.pion1_noeud_valide[i] = noeud_valide;
            }else if(joueur == 2){                
                game.jeu_deux_sav.pion2_sur_plateau[i] = sur_plateau;
                game.jeu_deux_sav.pion2_verrouiller[i] = verouiller;
                game.jeu_deux_sav.pion2_x[i] = x;
                game.jeu_deux_sav.pion2_y[i] = y;
                game.jeu_deux_sav.pion2_pos_precedente_x[i] = pos_precedente_x;
                game.jeu_deux_sav.pion2_pos_precedente_y[i] = pos_precedente_y;
                game.jeu_deux_sav.pion2_noeud_occupe[i] = noeud_occupe;
                game.jeu_deux_sav.pion2_noeud_precedent[i] = noeud_precedent;
                game.jeu_deux_sav.pion2_noeud_valide[i] = noeud_valide;
            }
        }
    }   
    
    /**
     * The marker arrays are assigned by reference, so afterwards the save object and this class
     * share them, and later writes by verrou, ajuster or a constructor show up in the save.
     */
    public static void chargerSauvegarde(){
        if(Jeu.getNbre_joueur() == 1){
            deja_jouer = game.jeu_seul_sav.deja_jouer;
            etape_j1 = game.jeu_seul_sav.etape_j1;
            etape_j2 = game.jeu_seul_sav.etape_j2;
            repere_identiant1 = game.jeu_seul_sav.repere_identiant1;
            repere_identiant2 = game.jeu_seul_sav.repere_identiant2;
            onPause = game.jeu_seul_sav.onPause;
            permis = game.jeu_seul_sav.permis;
        }else if(Jeu.getNbre_joueur() == 2){
            deja_jouer = game.jeu_deux_sav.deja_jouer;
            etape_j1 = game.jeu_deux_sav.etape_j1;
            etape_j2 = game.jeu_deux_sav.etape_j2;
            repere_identiant1 = game.jeu_deux_sav.repere_identiant1;
            repere_identiant2 = game.jeu_deux_sav.repere_identiant2;
            onPause = game.jeu_deux_sav.onPause;
            permis = game.jeu_deux_sav.permis;
        }
        
    }
    
    /**
     * Also stores array references rather than copies, so the saved marker arrays keep tracking
     * later changes.
     */
    public static void sauvegarder(){
        if(Jeu.getNbre_joueur() == 1){
            game.jeu_seul_sav.deja_jouer = deja_jouer;
            game.jeu_seul_sav.etape_j1 = etape_j1;
            game.jeu_seul_sav.etape_j2 = etape_j2;
            game.jeu_seul_sav.repere_identiant1 = repere_identiant1;
            game.jeu_seul_sav.repere_identiant2 = repere_identiant2;
            game.jeu_seul_sav.onPause = onPause;
            game.jeu_seul_sav.permis = permis;
        }else if(Jeu.getNbre_joueur() == 2){
            game.jeu_deux_sav.deja_jouer = deja_jouer;
            game.jeu_deux_sav.etape_j1 = etape_j1;
            game.jeu_deux_sav.etape_j2 = etape_j2;
            game.jeu_deux_sav.repere_identiant1 = repere_identiant1;
            game.jeu_deux_sav.repere_identiant2 = repere_identiant2;
            game.jeu_deux_sav.onPause = onPause;
            game.jeu_deux_sav.permis = permis;
        }        
    }
    
    /**
     * Switches only the sprite's image, leaving its size and position unchanged.
     */
    public void setTexturePion(boolean deplace){
        if (deplace) {
            sprite.setTexture(texture[1]);
        } else {
            sprite.setTexture(texture[0]);
        }
    }
    
    /**
     * Matching ignores case. Each call creates a new Texture owned by the caller, and an unknown
     * name returns null.
     */
    public Texture couleurPion(String s) {
        if (s.equalsIgnoreCase("pionbleu")) {
            return new Texture(Gdx.files.internal("pions/pionbleu.png")) {
                // This override ignores its arguments and always requests linear filtering for
                // both minification and magnification.
                @Override
                public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
                    super.setFilter(TextureFilter.Linear, TextureFilter.Linear);
                }
            };
        }
        if (s.equalsIgnoreCase("pionbleu_deplace")) {
            return new Texture(Gdx.files.internal("pions/pionbleu_deplace.png")) {
                @Override
                public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
                    super.setFilter(TextureFilter.Linear, TextureFilter.Linear);
                }
            };
        }
        if (s.equalsIgnoreCase("pionvert")) {
            return new Texture(Gdx.files.internal("pions/pionvert.png")) {
                @Override
                public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
                    super.setFilter(TextureFilter.Linear, TextureFilter.Linear);
                }
            };
        }
        if (s.equalsIgnoreCase("pionvert_deplace")) {
            return new Texture(Gdx.files.internal("pions/pionvert_deplace.png")) {
                @Override
                public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
                    super.setFilter(TextureFilter.Linear, TextureFilter.Linear);
                }
            }; 
        }
        if (s.equalsIgnoreCase("pionjaune")) {
            return new Texture(Gdx.files.internal("pions/pionjaune.png")) {
                @Override
                public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
                    super.setFilter(TextureFilter.Linear, TextureFilter.Linear);
                }
            }; 
        }
        if (s.equalsIgnoreCase("pionjaune_deplace")) {
            return new Texture(Gdx.files.internal("pions/pionjaune_deplace.png")) {
                @Override
                public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
                    super.setFilter(TextureFilter.Linear, TextureFilter.Linear);
                }
            }; 
        }
        if (s.equalsIgnoreCase("pionrouge")) {
            return new Texture(Gdx.files.internal("pions/pionrouge.png")) {
                @Override
                public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
                    super.setFilter(TextureFilter.Linear, TextureFilter.Linear);
                }
            }; 
        }
        if (s.equalsIgnoreCase("pionrouge_deplace")) {
            return new Texture(Gdx.files.internal("pions/pionrouge_deplace.png")) {
                @Override
                public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
                    super.setFilter(TextureFilter.Linear, TextureFilter.Linear);
                }
            }; 
        }
        return null;
    }
    
    /**
     * Draws only the sprite at its own position, without applying parentAlpha.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }
    
}
