/*
 * Chooses and plays the Android's move (player 2) on a nine-node board laid out as 1 2 3 / 4 0 5 /
 * 6 7 8, with node 0 in the centre. Jouer picks one of three strategies from niveau, and each
 * switches on the current player's step: steps 0 to 2 place pions 0 to 2 from the camp, and any
 * other step moves a pion already on the board. The strategies read the shared node, camp and pion
 * arrays. They look for lines with positionGagnante, match board templates under rotation with
 * rotation and noeudCorrespondant, and fall back to random picks. Each branch ends in validerIA,
 * which writes the chosen node and pion back into those arrays and into static fields of Jeu and
 * Pion.
 */
package com.quamevex.carreauchinois.constantes.jeu;

import com.quamevex.carreauchinois.ecrans.Jeu;

public class IA {
    /**
     * Difficulty read only by Jouer: 0 runs IAfacile, 1 runs IAmoyen and 2 runs IAdifficile. Any
     * other value makes Jouer return without playing.
     */
    private int niveau;
    /**
     * Used only by validerIA, for the pion size that centres the moved pion on its node. Unlike
     * the other fields it has package access.
     */
    Constantes constantes;
    /**
     * The constructor keeps these array references as passed, so changes the game makes to their
     * elements are seen here, and the writes made by validerIA are seen by the game. noeuds is
     * indexed by node number 0 to 8, node 0 being the centre. The camp arrays are indexed by pion
     * number 0 to 2, and a slot stays occupied while its pion has not been placed.
     */
    private TPOSITION[] noeuds,camps_joueur1, camps_joueur2;
    /**
     * Human pions (player 1) and Android pions (player 2), indexed 0 to 2. The same index names
     * the pion's camp slot and is stored on the node the pion occupies, where
     * getIdentifiant_joueur_occupant reads it back.
     */
    private Pion[] pion_joueur1,pion_joueur2;

    /**
     * Only stores its arguments; no board state is derived here. The object can therefore be
     * reused on every Android turn, as long as the arrays keep describing the live board.
     */
    public IA(int niveau,Constantes constantes,TPOSITION[] noeuds,TPOSITION[] camps_joueur1,TPOSITION[] camps_joueur2,
              Pion[] pion_joueur1,Pion[] pion_joueur2) {
        this.niveau=niveau;
        this.constantes = constantes;
        this.noeuds=noeuds;
        this.camps_joueur1=camps_joueur1;
        this.camps_joueur2=camps_joueur2;
        this.pion_joueur1=pion_joueur1;
        this.pion_joueur2=pion_joueur2;
    }
    /**
     Méthode pour lancer l'intelligence artificielle d'un niveau défini
     */
    public void Jouer() {
        // The three tests are independent ifs on one value, so exactly one strategy runs for 0, 1
        // or 2 and none for any other niveau. Each strategy calls validerIA once per call.
        if (niveau == 0) { IAfacile();}
        if (niveau == 1) {IAmoyen();}
        if (niveau == 2) {IAdifficile();}
    }

    /**
     méthode pour une IA débutant
     */
    private void IAfacile() {
        // The step of the player whose turn it is selects the phase. Case 0 places pion 0, case 1
        // places pion 1, case 2 places pion 2, and the default case, reached by any other step,
        // moves one of the three pions on the board.
        switch(Pion.getEtape(Jeu.getJoueur_en_cours())) {
            case 0:
                // noeud starts at 0, the centre, and keeps that value when the only occupied node
                // is not the centre.
                int noeud =0,id_pion=0;
                if(Jeu.premier_a_jouer ==2) { // si l'Android commence la partie
                    // (int)(Math.random()*8)+1 yields 1 to 8, so the Android's first pion never
                    // opens on the centre. No occupancy test is made on this branch.
                    noeud = (int) ((Math.random() * (8)) + 1); // le pion est placé quelque part
                } else {
                    // Each occupied node overwrites noeud, so the highest occupied index decides.
                    // If the human holds the centre (j is 0), a random outer node 1 to 8 is taken,
                    // which can never be node 0; for any other occupied node the Android answers
                    // on the centre.
                    for (int j = 0; j < 9; j++) { // on cherche les positions déjà occupées
                        if (noeuds[j].isOccupe()) {
                            if (j == 0) {
                                noeud = (int) ((Math.random() * (8)) + 1); // on choisis donc au hasard une autre position
                            } else {
                                noeud = 0; // sinon on joue le noeud 0
                            }
                        }
                    }
                }
                // id_pion is 0: the first placement always takes pion 0 out of its camp, and
                // validerIA frees camp slot 0.
                validerIA(noeud,id_pion); // on valide le choix de l'IA
                break;
            case 1:
                if (Jeu.premier_a_jouer == 1) { // l'humain commence la partie
                    int id_pion1=0,id_pion2=0,id_pion3=0;
                    // The loop keeps the last human camp slot still occupied, and the other two
                    // indexes name the human pions on the board. Example: slot 1 occupied gives
                    // id_pion1 0 and id_pion2 2. If no slot is occupied, id_pion3 stays 0, which
                    // selects pions 1 and 2.
                    for (int j = 0; j < 3; j++) { // on cherche le pion encore dans le camp de l'humain
                        if (camps_joueur1[j].isOccupe()) {
                            id_pion3=j;
                        }
                    }
                    if (id_pion3 == 0) {id_pion1 = 1;id_pion2 = 2;} // les 2 autres pions sont sur le plateau
                    else if (id_pion3 == 1) {id_pion1 = 0;id_pion2 = 2;}
                    else if (id_pion3 == 2) {id_pion1 = 0;id_pion2 = 1;}
                    // With meme_si_occupe false, the result is the free node that completes the
                    // human pair's line, so placing pion 1 there blocks it. -1 means the two pions
                    // share no line or the third node is already taken.
                    noeud= positionGagnante(pion_joueur1[id_pion1].getNoeud_occupe(),pion_joueur1[id_pion2].getNoeud_occupe(),false); // on cherche un gain éventuel de l'humain à bloquer
                    if(noeud==-1) { // si on ne trouve pas de gain, on joue n'importe où
                        // Draws index 0, 1 or 2 of the Android pion 0 possible-node array until
                        // that entry names a free node. On this level only the first three entries
                        // are ever drawn here.
                        do {
                            noeud= pion_joueur2[0].getNoeud_possible()[(int) ((Math.random() * (3)))];
                        } while (noeuds[noeud].isOccupe());
                    }
                }
                else { // l'Android commence la partie
                    // When the Android opened, pion 1 goes to the centre whenever the human left
                    // it free.
                    if (!noeuds[0].isOccupe()) { // si le noeud 0 est libre
                        noeud = 0; // on jour le noeud 0
                    } else if(pion_joueur2[1].getNoeud_occupe()==0) {
                        do {
                            noeud= (int) ((Math.random() * (8)) + 1);
                        } while (noeuds[noeud].isOccupe()); // on joue un noeud au hasard mais libre
                    }
                    else {
                        do {
                            noeud= pion_joueur2[1].getNoeud_possible()[(int) ((Math.random() * (3)))];
                        } while (noeuds[noeud].isOccupe()); // on joue un noeud libre au hasard
                    }

                }
                // Second placement, so pion 1 leaves its camp slot.
                validerIA(noeud,1);
                break;
            case 2:
                // An Android win is tried first: the free node completing the line of pions 0 and
                // 1 is taken at once, and only a -1 lets the branches below choose a blocking or
                // default node instead.
                noeud= positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[1].getNoeud_occupe(),false); // recherche position gagnate
                if(Jeu.premier_a_jouer==1){//si l'humain commence
                    if(noeud==-1) {
                        // The human opened, and all three human pions are tested in pairs in the
                        // order 0-1, 0-2, 1-2; the first pair that threatens a line is kept. If
                        // none threatens, both indexes stay 0, and the next call passes the same
                        // node twice, which positionGagnante answers with -1.
                        int id_pion1, id_pion2;
                        id_pion1=id_pion2=0;
                        if(positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[1].getNoeud_occupe(),false)!=-1) {
                            id_pion1 = 0;
                            id_pion2 = 1;
                        } else if(positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false)!=-1) {
                            id_pion1 = 0;
                            id_pion2 = 2;
                        } else if(positionGagnante(pion_joueur1[1].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false)!=-1) {
                            id_pion1 = 1;
                            id_pion2 = 2;
                        }
                        // Recomputed from the kept pair, so noeud is the blocking node when a
                        // threat exists and -1 otherwise.
                        noeud= positionGagnante(pion_joueur1[id_pion1].getNoeud_occupe(),pion_joueur1[id_pion2].getNoeud_occupe(),false);
                        if(noeud==-1) { // aucune position gagnante de l'humain à bloquer
                            // Deterministic fallback: j walks the Android pion 0 possible nodes
                            // from index 0 to 7, and when (j+1)%8 wraps to 0, k switches to pion
                            // 1, whose entries are then read from index 0. Example: after pion 0's
                            // entry 7 is read, j becomes 0 and k becomes 1, so the next read is
                            // pion 1's entry 0. The first free node met is played; k never returns
                            // to 0.
                            int j = 0, k = 0;
                            do {
                                noeud = pion_joueur2[k].getNoeud_possible()[j];
                                j = (j + 1) % 8;
                                if (j == 0) {k=1;}
                            } while (noeuds[noeud].isOccupe());
                        }
                    }
                } else { //l'Android commence
                    if(noeud==-1) {
                        // When the Android opened, the same camp scan as in case 1 finds the human
                        // pion still waiting in its camp, and the other two are tested for a
                        // threat.
                        int id_pion1=0,id_pion2=0,id_pion3=0;
                        for (int j = 0; j < 3; j++) {
                            if (camps_joueur1[j].isOccupe()) {
                                id_pion3=j;
                            }
                        }
                        if (id_pion3 == 0) {id_pion1 = 1;id_pion2 = 2;}
                        else if (id_pion3 == 1) {id_pion1 = 0;id_pion2 = 2;}
                        else if (id_pion3 == 2) {id_pion1 = 0;id_pion2 = 1;}
                        noeud= positionGagnante(pion_joueur1[id_pion1].getNoeud_occupe(),pion_joueur1[id_pion2].getNoeud_occupe(),false);
                        // Same wrapping scan over the pion 0 then pion 1 possible nodes as in the
                        // human-opened branch above.
                        if(noeud==-1) {
                            int j=0,k=0;
                            do {
                               noeud = pion_joueur2[k].getNoeud_possible()[j];
                               j = (j + 1) % 8;
                                if (j == 0) {k=1;}
                            } while (noeuds[noeud].isOccupe());
                        }
                    }
                }
                // Third placement, so pion 2 leaves its camp slot.
                validerIA(noeud,2);
                break;
            // The locals declared in case 0 are in scope here but not definitely assigned on this
            // path, so noeud and id_pion are set before any use.
            default: int position_gagnante;
                noeud=0;
                id_pion=0;
                // Each pair of Android pions is tested for a free completing node, and the move is
                // kept only when the remaining pion lists that node in its possible nodes, since
                // that pion is the one moved. Pair 0-1 needs pion 2, pair 0-2 needs pion 1 and
                // pair 1-2 needs pion 0. A later pair that qualifies overwrites an earlier one, so
                // pair 1-2 takes priority.
                position_gagnante = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[1].getNoeud_occupe(),false);
                boolean position_gagnante_android=false,pion_proximite_android,position_gagnante_joueur1=false;
                int noeud_temp, pion_proximite_joueur1;
                if(position_gagnante!=-1) {
                    // The same call again gives the same node as position_gagnante, since nothing
                    // on the board changes between the two calls.
                    noeud_temp = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[1].getNoeud_occupe(),false);
                    pion_proximite_android=est_A_Proximite(noeud_temp,2);
                    if(pion_proximite_android) {
                        position_gagnante_android=true;
                        noeud=noeud_temp;
                        id_pion=2;
                    }
                }
                position_gagnante = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                if(position_gagnante!=-1) {
                    noeud_temp = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                    pion_proximite_android=est_A_Proximite(noeud_temp,1);
                    if(pion_proximite_android) {
                        position_gagnante_android=true;
                        noeud=noeud_temp;
                        id_pion=1;
                    }
                }
                position_gagnante = positionGagnante(pion_joueur2[1].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                if(position_gagnante!=-1) {
                    noeud_temp = positionGagnante(pion_joueur2[1].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                    pion_proximite_android=est_A_Proximite(noeud_temp,0);
                    if(pion_proximite_android) {
                        position_gagnante_android=true;
                        noeud=noeud_temp;
                        id_pion=0;
                    }
                }
                // Blocking is tried only when no Android line can be completed. For each human
                // pair with a free completing node, est_A_Proximite_joueur1 returns the
                // lowest-index Android pion that lists the node in its possible nodes, and that
                // pion is sent there. This level never checks whether the human's third pion could
                // reach the node, and a later qualifying pair overwrites an earlier one.
                if(!position_gagnante_android) {
                    position_gagnante = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[1].getNoeud_occupe(),false);
                    if(position_gagnante!=-1) {
                        noeud_temp = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[1].getNoeud_occupe(),false);
                        pion_proximite_joueur1 = est_A_Proximite_joueur1(noeud_temp);
                        if (pion_proximite_joueur1!=-1) {
                            position_gagnante_joueur1 = true;
                            noeud = noeud_temp;
                            id_pion = pion_proximite_joueur1;
                        }
                    }
                    position_gagnante = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                    if(position_gagnante!=-1) {
                        noeud_temp = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                        pion_proximite_joueur1 = est_A_Proximite_joueur1(noeud_temp);
                        if (pion_proximite_joueur1!=-1) {
                            position_gagnante_joueur1 = true;
                            noeud = noeud_temp;
                            id_pion = pion_proximite_joueur1;
                        }
                    }
                    position_gagnante = positionGagnante(pion_joueur1[1].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                    if(position_gagnante!=-1) {
                        noeud_temp = positionGagnante(pion_joueur1[1].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                        pion_proximite_joueur1 = est_A_Proximite_joueur1(noeud_temp);
                        if (pion_proximite_joueur1!=-1) {
                            position_gagnante_joueur1 = true;
                            noeud = noeud_temp;
                            id_pion = pion_proximite_joueur1;
                        }
                    }
                }
                // With neither a win nor a block, a random Android pion and a random index 0 to 7
                // of its possible-node array are drawn together. Both are drawn again until the
                // node is free.
                if(!position_gagnante_android && !position_gagnante_joueur1) { // pas de position gagnante android ni humaine
                    do {
                        id_pion = (int) ((Math.random() * (3)));
                        noeud = pion_joueur2[id_pion].getNoeud_possible()[(int) ((Math.random() * (8)))];
                    } while (noeuds[noeud].isOccupe());
                }
                // In the moving phase, validerIA frees the node the chosen pion leaves, since the
                // step is 3 or more.
                validerIA(noeud,id_pion);
            break;
        }
    }

    /**
     *méthode pour une IA moyenne
     */
    private void IAmoyen() {
        // Copies the node occupants into a 3x3 grid shaped like the board: row 0 holds nodes 1, 2,
        // 3, row 1 holds 4, 0, 5 and row 2 holds 6, 7, 8. Cells hold occupant values, 1 for the
        // human and 2 for the Android, and validerIA writes 0 on the nodes it frees. The grid is
        // built from Jeu.getNoeuds(), while the free-node tests below use the noeuds field.
        int[][] matrix_noeud = new int[3][3];

        matrix_noeud[1][1] = Jeu.getNoeuds()[0].getJoueur_occupant();
        matrix_noeud[1][0] = Jeu.getNoeuds()[4].getJoueur_occupant();
        matrix_noeud[1][2] = Jeu.getNoeuds()[5].getJoueur_occupant();
        int i,noeud,id_pion;
        for (i = 0; i < 3; i++) {
            matrix_noeud[0][i] = Jeu.getNoeuds()[i + 1].getJoueur_occupant();
            matrix_noeud[2][i] = Jeu.getNoeuds()[i + 6].getJoueur_occupant();
        }

            // Same phase split as IAfacile, but most choices come from matching the grid against
            // written templates seen from four angles.
            switch (Pion.getEtape(Jeu.getJoueur_en_cours())) {
            case 0:
                noeud=0;
                id_pion=0;
                if(Jeu.premier_a_jouer ==2) {
                    noeud = (int) ((Math.random() * (8)) + 1);
                } else {
                    // Tries the grid at 0, 90, 180 and 270 degrees; the bound 271 admits 270 and
                    // nothing after. A template written once for the bottom side thus covers all
                    // four sides, and noeudCorrespondant turns the template's cell back into a
                    // node number for that same angle. The loop has no break, so when several
                    // angles match, the last one decides.
                    for (int angle = 0; angle < 271;angle+=90) {
                        int[][] mat3 = rotation(matrix_noeud, angle);
                        // A human pion on an edge midpoint (rotated cell 2,1) draws one of three
                        // answers with equal chance: the opposite midpoint or either corner beside
                        // the human. Example: a human on node 2 matches at 180 degrees, where
                        // noeudCorrespondant(0,1,180) gives node 7 and the corners (2,0) and (2,2)
                        // give nodes 3 and 1.
                        if (mat3[2][1] == 1) {
                            i= (int) ((Math.random() * (3)));
                            if(i==0) {
                                noeud = noeudCorrespondant(0, 1, angle);
                            } else if(i==1) {
                                noeud = noeudCorrespondant(2, 0, angle);
                            } else {
                                noeud = noeudCorrespondant(2, 2, angle);
                            }
                        } else if (mat3[2][0] == 1) {
                            // A human pion on a corner (rotated cell 2,0) gets a random free outer
                            // node in reply. Cell 2,0 shows a different corner at each angle (6,
                            // 8, 3, 1), so this draw happens once.
                            do {
                                noeud = (int) ((Math.random() * (8)) + 1);
                            } while (noeuds[noeud].isOccupe());
                        }
                    }
                }
                // id_pion was set to 0 above, so pion 0 is placed.
                validerIA(noeud,id_pion);
                break;
            case 1:
                noeud=0;
                // The Android opened, so its pion 0 and one human pion are down. Each template
                // fixes the Android pion on a cell marked 2 and the human on a cell marked 1, and
                // names the node for pion 1.
                if (Jeu.premier_a_jouer == 2) {
                    boolean schema = false;
                    for (int angle = 0; angle < 271; angle += 90) {
                        int[][] mat3 = rotation(matrix_noeud, angle);
                        // && binds tighter than ||, so this reads (Android on 2,1 and human on
                        // 0,0) or (Android on 2,1 and human on 0,2): a human on either far corner
                        // sends pion 1 to the centre.
                        if (mat3[2][1] == 2 && mat3[0][0] == 1 || mat3[2][1] == 2 && mat3[0][2] == 1) {
                            noeud = 0;
                            schema = true;
                        } else if (mat3[2][1] == 2 && mat3[1][0] == 1) {
                            // Human beside the Android's edge pion on the middle row: the answer
                            // is the bottom corner on the other side. Example at angle 0: Android
                            // on node 7 and human on node 4 give node 8.
                            noeud = noeudCorrespondant(2, 2, angle);
                            schema = true;
                        } else if (mat3[2][1] == 2 && mat3[1][2] == 1) {
                            noeud = noeudCorrespondant(2, 0, angle);
                            schema = true;
                        } else if (mat3[2][1] == 2 && mat3[2][2] == 1) {
                            // Human on the corner next to the Android's edge pion: i from 0 to 4
                            // picks, with equal chance, the centre, either middle-row side node or
                            // either top corner.
                            i= (int) ((Math.random() * (5)));
                            if(i==0) {
                                noeud = noeudCorrespondant(1, 1, angle);
                            } else if(i==1) {
                                noeud = noeudCorrespondant(1, 2, angle);
                            } else if(i==2) {
                                noeud = noeudCorrespondant(1, 0, angle);
                            } else if(i==3) {
                                noeud = noeudCorrespondant(0, 2, angle);
                            } else {
                                noeud = noeudCorrespondant(0, 0, angle);
                            }
                            schema = true;
                        } else if (mat3[2][1] == 2 && mat3[0][1] == 1) {
                            // Human on the opposite edge midpoint: the centre or one of the two
                            // top corners, one chance in three each.
                            i= (int) ((Math.random() * (3)));
                            if(i==0) {
                                noeud = 0;
                            } else if(i==1) {
                                noeud = noeudCorrespondant(0, 0, angle);
                            } else {
                                noeud = noeudCorrespondant(0, 2, angle);
                            }
                            schema=true;
                        } else if (mat3[2][0] == 2 && mat3[2][1] == 1) {
                            int i1 = (int) ((Math.random() * (3)));
                            // Android on a bottom corner and human on the midpoint beside it: the
                            // answer is the middle-row node on the far side. Example at angle 0:
                            // Android on 6 and human on 7 give node 5.
                            noeud = noeudCorrespondant(1, 2, angle);
                            schema=true;

                        } else if (mat3[2][2] == 2 && mat3[2][1] == 1){
                            // Counterpart for the other bottom corner. Example at angle 0: Android
                            // on 8 and human on 7 give node 4.
                            noeud = noeudCorrespondant(1, 0, angle);
                            schema=true;
                        }
                    }
                    // No template matched: random nodes 0 to 8 are drawn until one is free and
                    // equals none of the eight entries of the pion 0 possible-node array.
                    if(!schema) {
                        boolean proche_pion;
                        do {
                            proche_pion = false;
                            // proche_pion is cleared before each draw, so a rejection from the
                            // previous draw does not carry over to the next one.
                            noeud = (int) ((Math.random() * (9)));
                            for (i = 0; i < 8; i++) {
                                if (noeud == pion_joueur2[0].getNoeud_possible()[i]) {
                                    proche_pion = true;
                                }
                            }
                        } while (noeuds[noeud].isOccupe() || proche_pion);
                    }
                } else {
                    // The human opened: as in IAfacile, the camp scan finds the two human pions on
                    // the board, and a threatening pair is blocked first. Templates are tried only
                    // when positionGagnante returns -1.
                    boolean schema = false;
                    int id_pion1=0,id_pion2=0,id_pion3=0;
                    for (int j = 0; j < 3; j++) {
                        if (camps_joueur1[j].isOccupe()) {
                            id_pion3=j;
                        }
                    }
                    if (id_pion3 == 0) {id_pion1 = 1;id_pion2 = 2;}
                    else if (id_pion3 == 1) {id_pion1 = 0;id_pion2 = 2;}
                    else if (id_pion3 == 2) {id_pion1 = 0;id_pion2 = 1;}
                    noeud= positionGagnante(pion_joueur1[id_pion1].getNoeud_occupe(),pion_joueur1[id_pion2].getNoeud_occupe(),false);
                    if(noeud==-1) {
                        for (int angle = 0; angle < 271; angle+=90) {
                            int[][] mat3 = rotation(matrix_noeud, angle);
                            // Each template places the Android's pion 0 on the cell marked 2 and
                            // the two human pions on the cells marked 1, and names the node for
                            // pion 1. Example at angle 0: Android on 8 and humans on 6 and 7 give
                            // node 1.
                            if(mat3[2][2] == 2 && mat3[2][0] == 1 && mat3[2][1] == 1)
                            {
                                noeud=noeudCorrespondant(0,0,angle);
                                schema = true;
                            } else if(mat3[2][2] == 2 && mat3[1][0] == 1  && mat3[2][1] == 1) {
                                noeud=noeudCorrespondant(1,1,angle);
                                schema = true;
                            } else if((mat3[2][2] == 2 && mat3[2][1] == 1 && mat3[0][2] == 1) || (mat3[2][0] == 2&&mat3[2][1] == 1&&mat3[0][0] == 1)) {
                                noeud=noeudCorrespondant(1,1,angle);
                                schema = true;
                            } else if(mat3[0][0] == 2 && mat3[0][1] == 1  && mat3[2][2] == 1) {
                                noeud=noeudCorrespondant(2,1,angle);
                                schema = true;
                            } else if((mat3[0][0] == 2 && mat3[0][1] == 1 && mat3[2][0] == 1) || (mat3[0][2] == 2 && mat3[0][1] == 1 && mat3[2][2] == 1)) {
                                noeud=noeudCorrespondant(2,1,angle);
                                schema = true;
                            } else if((mat3[2][1] == 2 && mat3[2][0] == 1 && mat3[1][2] == 1) || (mat3[2][1] == 2 && mat3[2][2] == 1 && mat3[1][0] == 1)) {
                                noeud=noeudCorrespondant(1,1,angle);
                                schema = true;
                            } else if((mat3[0][1] == 2 && mat3[1][0] == 1 && mat3[2][2] == 1)||(mat3[0][1]==2&&mat3[1][2]==1&&mat3[2][0]==1)) {
                                noeud=noeudCorrespondant(1,1,angle);
                                schema = true;
                            }
                        }
                        // Without a template, this level takes any free node and does not avoid
                        // the pion 0 possible nodes, unlike the Android-opened branch above.
                        if(!schema) {
                            do {
                                noeud = (int) ((Math.random() * (9)));
                            } while (noeuds[noeud].isOccupe());
                        }
                    }
                }
                // Second placement, so pion 1 leaves its camp slot.
                validerIA(noeud,1);
                break;
            case 2:
                // Declared at switch scope, so the default case below reuses it with a plain
                // assignment.
                boolean schema = false;
                if(Jeu.premier_a_jouer==2) {
                    // The Android opened and has pions 0 and 1 down; it takes their free
                    // completing node at once when there is one.
                    noeud= positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[1].getNoeud_occupe(),false); // recherche position gagnate
                    if(noeud==-1) {
                        for (int angle = 0; angle < 271; angle += 90) {
                            int[][] mat3 = rotation(matrix_noeud, angle);
                            // These templates fix both Android pions (cells marked 2) and both
                            // human pions (cells marked 1), and each names the node for pion 2.
                            // Example at angle 0: Android on 7 and 0 and humans on 2 and 3 give
                            // node 1, the missing node of the humans' top row.
                            if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[0][2] == 1) {
                                noeud =noeudCorrespondant(0, 0, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[0][0] == 1) {
                                noeud =noeudCorrespondant(0, 2, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[2][2] == 2  && mat3[2][0] == 1 && mat3[1][0] == 1) {
                                noeud =noeudCorrespondant(0, 0, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[2][0] == 2  && mat3[2][2] == 1 && mat3[1][2] == 1) {
                                noeud =noeudCorrespondant(0, 2, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[1][2] == 1) {
                                noeud =noeudCorrespondant(0, 0, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[1][0] == 1) {
                                noeud =noeudCorrespondant(0, 2, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[2][2] == 1) {
                                noeud =noeudCorrespondant(2, 0, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[2][0] == 1) {
                                noeud =noeudCorrespondant(2, 2, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[2][2] == 1) {
                                noeud =noeudCorrespondant(0, 2, angle);
                                schema = true;
                            } else if ((mat3[2][0] == 2 && mat3[1][2] == 2  && mat3[2][1] == 1 && mat3[0][2] == 1) || (mat3[2][2] == 2 && mat3[1][0] == 2  && mat3[2][1] == 1 && mat3[0][0] == 1)) {
                                // Each joined condition pairs a template with its left-right
                                // mirror image, and both are answered by the centre.
                                noeud =noeudCorrespondant(1, 1, angle);
                                schema = true;
                            } else if ((mat3[1][0] == 2 && mat3[0][2] == 2  && mat3[0][0] == 1 && mat3[2][1] == 1) || (mat3[1][2] == 2 && mat3[0][0] == 2  && mat3[0][2] == 1 && mat3[2][1] == 1)) {
                                noeud =noeudCorrespondant(1, 1, angle);
                                schema = true;
                            } else if ((mat3[1][2] == 2 && mat3[2][0] == 2  && mat3[0][0] == 1 && mat3[2][1] == 1) || (mat3[2][2] == 2 && mat3[1][0] == 2  && mat3[0][2] == 1 && mat3[2][1] == 1)) {
                                noeud =noeudCorrespondant(1, 1, angle);
                                schema = true;
                            } else if ((mat3[2][2] == 2 && mat3[0][1] == 2  && mat3[0][2] == 1 && mat3[1][0] == 1) || (mat3[2][0] == 2 && mat3[0][1] == 2  && mat3[0][0] == 1 && mat3[1][2] == 1)) {
                                noeud =noeudCorrespondant(1, 1, angle);
                                schema = true;
                            }
                        }
                        // Fallback after the templates. Over four rotations, the seven checks
                        // below cover every pair of human pions on one line whose third cell reads
                        // 0, and name that cell as the block. Example: humans on 6 and 7 with node
                        // 8 at 0 match the first check at angle 0 and give node 8.
                        if(!schema) {
                            boolean gain_joueur1 = false;
                            for (int angle = 0; angle < 271; angle += 90) {
                                int[][] mat3 = rotation(matrix_noeud, angle);
                                if (mat3[2][0] == 1 && mat3[2][1] == 1 && mat3[2][2] == 0) {
                                    noeud =noeudCorrespondant(2, 2, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[2][2] == 1 && mat3[2][1] == 1 && mat3[2][0] == 0) {
                                    noeud =noeudCorrespondant(2, 0, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[2][1] == 1 && mat3[1][1] == 1 && mat3[0][1] == 0) {
                                    noeud =noeudCorrespondant(0, 1, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[2][0] == 1 && mat3[1][1] == 1 && mat3[0][2] == 0) {
                                    noeud =noeudCorrespondant(0, 2, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[0][0] == 1 && mat3[2][2] == 1 && mat3[1][1] == 0) {
                                    noeud =noeudCorrespondant(1, 1, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[0][1] == 1 && mat3[2][1] == 1 && mat3[1][1] == 0) {
                                    noeud =noeudCorrespondant(1, 1, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[0][2] == 1 && mat3[2][2] == 1 && mat3[1][2] == 0) {
                                    noeud =noeudCorrespondant(1, 2, angle);
                                    gain_joueur1 = true;
                                }
                            }
                            // No human threat either: any free node from 0 to 8.
                            if (!gain_joueur1) {
                                do {
                                    noeud = (int) ((Math.random() * (9)));
                                } while (noeuds[noeud].isOccupe());
                            }
                        }
                    }
                } else {
                    // The human opened; an immediate Android line through pions 0 and 1 is still
                    // tried first.
                    noeud= positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[1].getNoeud_occupe(),false); // recherche position gagnate
                    if(noeud==-1) {
                        for (int angle = 0; angle < 271; angle += 90) {
                            int[][] mat3 = rotation(matrix_noeud, angle);
                            // These templates fix two Android cells and three human cells. Example
                            // at angle 0: Android on 6 and 5 and humans on 7, 8 and 0 give node 4.
                            if (mat3[2][0] == 2 && mat3[1][2] == 2 && mat3[2][1]==1 && mat3[2][2]==1 && mat3[1][1]==1) {
                                noeud = noeudCorrespondant(1, 0, angle);
                                schema = true;
                            } else if (mat3[0][1] == 2 && mat3[2][2] == 2 && mat3[0][0]==1 && mat3[1][1]==1 && mat3[2][1]==1) {
                                noeud = noeudCorrespondant(1, 2, angle);
                                schema = true;
                            } else if (mat3[0][1] == 2 && mat3[2][0] == 2 && mat3[0][2]==1 && mat3[1][1]==1 && mat3[2][1]==1) {
                                noeud = noeudCorrespondant(1, 0, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[1][0] == 1 && mat3[0][1] == 1 && mat3[2][2] == 1) {
                                noeud = noeudCorrespondant(0, 2, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[1][2] == 1 && mat3[0][1] == 1 && mat3[2][0] == 1) {
                                noeud = noeudCorrespondant(0, 0, angle);
                                schema = true;
                            } else if (mat3[1][2] == 2 && mat3[2][0] == 2  && mat3[0][0] == 1 && mat3[0][2] == 1 && mat3[2][2] == 1) {
                                noeud = noeudCorrespondant(1, 1, angle);
                                schema = true;
                            }
                            // This fallback sits inside the rotation loop, so it runs at each
                            // angle until a template has matched, and a template matching at a
                            // later angle overwrites its choice. It blocks the first threatening
                            // human pair in the order 0-1, 0-2, 1-2, or else takes a random free
                            // node.
                            if (!schema) {
                                int id_pion1 = 0, id_pion2 = 0;
                                if (positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[1].getNoeud_occupe(),false) != -1) {
                                    id_pion1 = 0;
                                    id_pion2 = 1;
                                } else if (positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),false) != -1) {
                                    id_pion1 = 0;
                                    id_pion2 = 2;
                                } else if (positionGagnante(pion_joueur1[1].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),false) != -1) {
                                    id_pion1 = 1;
                                    id_pion2 = 2;
                                }
                                // The kept pair is recomputed; both indexes stay 0 when no pair
                                // threatens, which yields -1.
                                noeud = positionGagnante(pion_joueur1[id_pion1].getNoeud_occupe(), pion_joueur1[id_pion2].getNoeud_occupe(),false);
                                if (noeud == -1) {
                                    do {
                                        noeud = (int) ((Math.random() * (9)));
                                    } while (noeuds[noeud].isOccupe());
                                }
                            }
                        }
                    }
                }
                // Third placement, so pion 2 leaves its camp slot.
                validerIA(noeud,2);
            break;
            // Moving phase on the medium level. noeud and id_pion are in scope from case 0 but
            // must be assigned before use on this path.
            default:
                noeud=0;
                id_pion=0;
                int position_gagnante;
                position_gagnante = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[1].getNoeud_occupe(),false);
                int pion_proximite_joueur1;
                boolean position_gagnante_android=false,position_gagnante_joueur1_temp,position_gagnante_joueur1=false;
                int noeud_temp;
                boolean pion_proximite_android;
                // Same Android-line search as in IAfacile: a pair's completing node counts only
                // when the remaining Android pion lists it in its possible nodes.
                if(position_gagnante!=-1) {
                    noeud_temp = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[1].getNoeud_occupe(),false);
                    pion_proximite_android=est_A_Proximite(noeud_temp,2);
                    if(pion_proximite_android) {
                        position_gagnante_android=true;
                        noeud=noeud_temp;
                        id_pion=2;
                    }
                }
                position_gagnante = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                if(position_gagnante!=-1) {
                    noeud_temp = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                    pion_proximite_android=est_A_Proximite(noeud_temp,1);
                    if(pion_proximite_android) {
                        position_gagnante_android=true;
                        noeud=noeud_temp;
                        id_pion=1;
                    }
                }
                position_gagnante = positionGagnante(pion_joueur2[1].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                if(position_gagnante!=-1) {
                    noeud_temp = positionGagnante(pion_joueur2[1].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                    pion_proximite_android=est_A_Proximite(noeud_temp,0);
                    if(pion_proximite_android) {
                        position_gagnante_android=true;
                        noeud=noeud_temp;
                        id_pion=0;
                    }
                }
                // A human pair's threat is answered only when the human's remaining pion could
                // reach the node: est_A_Proximite2 is called with pion 2 for pair 0-1, pion 1 for
                // pair 0-2 and pion 0 for pair 1-2. Only then is an Android blocker looked for.
                if(!position_gagnante_android) {
                    position_gagnante = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[1].getNoeud_occupe(),false);
                    if(position_gagnante!=-1) {
                        noeud_temp = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[1].getNoeud_occupe(),false);
                        position_gagnante_joueur1_temp=est_A_Proximite2(2,noeud_temp);
                        if(position_gagnante_joueur1_temp) {
                            pion_proximite_joueur1 = est_A_Proximite_joueur1(noeud_temp);
                            if (pion_proximite_joueur1!=-1) {
                                position_gagnante_joueur1 = true;
                                noeud = noeud_temp;
                                id_pion = pion_proximite_joueur1;
                            } else {
                                // When no Android pion lists the node, the flag is set back to
                                // false, even if an earlier pair had set it; noeud and id_pion
                                // keep what that earlier pair stored.
                                position_gagnante_joueur1 = false;
                            }
                        }
                    }
                    position_gagnante = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                    if(position_gagnante!=-1) {
                        noeud_temp = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                        position_gagnante_joueur1_temp=est_A_Proximite2(1,noeud_temp);
                        if(position_gagnante_joueur1_temp) {
                            pion_proximite_joueur1 = est_A_Proximite_joueur1(noeud_temp);
                            if (pion_proximite_joueur1!=-1) {
                                position_gagnante_joueur1 = true;
                                noeud = noeud_temp;
                                id_pion = pion_proximite_joueur1;
                            } else {
                                position_gagnante_joueur1 = false;
                            }
                        }
                    }
                    position_gagnante = positionGagnante(pion_joueur1[1].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                    if(position_gagnante!=-1) {
                        noeud_temp = positionGagnante(pion_joueur1[1].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                        position_gagnante_joueur1_temp=est_A_Proximite2(0,noeud_temp);
                        if(position_gagnante_joueur1_temp) {
                            pion_proximite_joueur1 = est_A_Proximite_joueur1(noeud_temp);
                            if (pion_proximite_joueur1!=-1) {
                                position_gagnante_joueur1 = true;
                                noeud = noeud_temp;
                                id_pion = pion_proximite_joueur1;
                            } else {
                                position_gagnante_joueur1 = false;
                            }
                        }
                    }
                }
                // No win and no required block: templates over the whole board choose both the
                // destination and the pion to move. The pion index is read from the identifier
                // stored on the node where the chosen Android pion stands, so each template names
                // a cell rather than a pion number.
                if(!position_gagnante_android && !position_gagnante_joueur1) { // pas de position gagnante android
                    schema = false;
                    for (int angle = 0; angle < 271; angle += 90) {
                        int[][] mat3 = rotation(matrix_noeud, angle);
                        // Example at angle 0: Android on 7, 0 and 3, with nodes 5 and 8 at 0.
                        // noeud first holds a 0-or-1 coin toss: on 0 the centre pion moves to 5,
                        // on 1 the pion on 7 moves to 8.
                        if(mat3[2][1]==2 && mat3[1][1]==2 && mat3[0][2]==2 && mat3[1][2]==0 && mat3[2][2]==0)
                        {
                            noeud =(int) ((Math.random() * (2)));
                            if(noeud==0) {
                                noeud = noeudCorrespondant(1, 2, angle);
                                // noeuds[0] is read directly because the centre is node 0 at every
                                // angle.
                                id_pion = noeuds[0].getIdentifiant_joueur_occupant();
                            } else {
                                noeud = noeudCorrespondant(2, 2, angle);
                                id_pion = noeuds[noeudCorrespondant(2,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            schema = true;
                        } else if(mat3[2][1]==2 && mat3[1][1]==2 && mat3[0][0]==2 && mat3[1][0]==0 && mat3[2][0]==0) {
                            noeud =(int) ((Math.random() * (2)));
                            if(noeud==0) {
                                noeud = noeudCorrespondant(1, 0, angle);
                                id_pion = noeuds[0].getIdentifiant_joueur_occupant();
                            } else {
                                noeud = noeudCorrespondant(2, 0, angle);
                                id_pion = noeuds[noeudCorrespondant(2,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            schema = true;
                        } else if(mat3[2][0]==2 && mat3[2][1]==2 && mat3[0][2]==2 && mat3[1][1]==1 && mat3[2][2]==1 && mat3[1][2]==1) {
                            // Example at angle 0: Android on 6, 7 and 3 and humans on 0, 8 and 5;
                            // the pion on 6 moves to node 4.
                            noeud=noeudCorrespondant(1,0,angle);
                            id_pion = noeuds[noeudCorrespondant(2,0,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][0]==2 && mat3[2][2]==2 && mat3[2][1]==2 && mat3[1][1]==1 && mat3[1][0]==1 && mat3[2][0]==1) {
                            noeud=noeudCorrespondant(1,2,angle);
                            id_pion = noeuds[noeudCorrespondant(2,2,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if((mat3[0][0]==2 && mat3[1][2]==2 && mat3[2][1]==2 && mat3[0][1]==1 && mat3[1][0]==1 && mat3[2][0]==1) || (mat3[0][0]==2 && mat3[1][2]==2 && mat3[2][1]==2 && mat3[0][2]==1 && mat3[1][0]==1 && mat3[2][0]==1)) {
                            // The two joined conditions differ only in whether the human holds
                            // cell 0,1 or 0,2. In both, the move goes to the centre, and a coin
                            // toss picks the pion standing on cell 1,2 or on cell 2,1.
                            i =(int) ((Math.random() * (2)));
                            noeud=noeudCorrespondant(1,1,angle);
                            if(i==1) {
                                id_pion = noeuds[noeudCorrespondant(1,2,angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(2,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            schema = true;
                        } else if(mat3[0][0]==2 && mat3[1][2]==2 && mat3[2][1]==2 && mat3[2][2]==1 && mat3[1][0]==1 && mat3[2][0]==1) {
                            noeud=noeudCorrespondant(1,1,angle);
                            id_pion = noeuds[noeudCorrespondant(1,2,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][2]==2 && mat3[1][0]==2 && mat3[2][1]==2 && mat3[0][1]==1 && mat3[1][2]==1 && mat3[2][2]==1) {
                            i =(int) ((Math.random() * (2)));
                            noeud=noeudCorrespondant(1,1,angle);
                            if(i==1) {
                                id_pion = noeuds[noeudCorrespondant(1,0,angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(2,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            schema = true;
                        } else if(mat3[0][0]==2 && mat3[1][2]==2 && mat3[2][1]==2 && mat3[1][0]==1 && mat3[2][0]==1 && mat3[0][1]==1) {
                            i =(int) ((Math.random() * (2)));
                            noeud=noeudCorrespondant(1,1,angle);
                            if(i==1) {
                                id_pion = noeuds[noeudCorrespondant(1,2,angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(2,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            schema = true;
                        } else if(mat3[0][2]==2 && mat3[1][0]==2 && mat3[2][1]==2 && mat3[2][0]==1 && mat3[1][2]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(1,1,angle);
                            id_pion = noeuds[noeudCorrespondant(1,0,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][2]==2 && mat3[0][0]==2 && mat3[2][1]==2 && mat3[2][0]==1 && mat3[1][2]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(1,1,angle);
                            id_pion = noeuds[noeudCorrespondant(0,0,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][2]==2 && mat3[0][1]==2 && mat3[2][1]==2 && mat3[2][0]==1 && mat3[1][2]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(1,1,angle);
                            id_pion = noeuds[noeudCorrespondant(0,1,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[2][1]==2 && mat3[1][1]==2 && mat3[0][2]==2 && mat3[0][1]==1 && mat3[2][2]==1 && mat3[2][0]==1) {
                            noeud=noeudCorrespondant(0,0,angle);
                            id_pion = noeuds[noeudCorrespondant(1,1,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[2][1]==2 && mat3[1][1]==2 && mat3[0][0]==2 && mat3[0][1]==1 && mat3[2][2]==1 && mat3[2][0]==1) {
                            noeud=noeudCorrespondant(0,2,angle);
                            id_pion = noeuds[noeudCorrespondant(1,1,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][0]==2 && mat3[1][1]==2 && mat3[1][2]==2 && mat3[0][1]==1 && mat3[1][0]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(2,1,angle);
                            id_pion = noeuds[noeudCorrespondant(1,1,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][0]==2 && mat3[1][2]==2 && mat3[2][1]==2 && mat3[1][1]==1 && mat3[2][0]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(1,0,angle);
                            id_pion = noeuds[noeudCorrespondant(0,0,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][2]==2 && mat3[1][0]==2 && mat3[2][1]==2 && mat3[1][1]==1 && mat3[2][0]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(1,2,angle);
                            id_pion = noeuds[noeudCorrespondant(0,2,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[2][0]==2 && mat3[0][1]==2 && mat3[2][2]==2 && mat3[2][1]==1 && mat3[1][0]==1 && mat3[0][2]==1) {
                            // Here the pion is read before the destination is set; the order has
                            // no effect because both only read the board.
                            id_pion = noeuds[noeudCorrespondant(2,2,angle)].getIdentifiant_joueur_occupant();
                            noeud=noeudCorrespondant(1,1,angle);
                            schema = true;
                        } else if(mat3[2][1]==2 && mat3[1][1]==2 && mat3[1][2]==2 && mat3[0][1]==1 && mat3[2][0]==1 && mat3[2][2]==1) {
                            id_pion = noeuds[noeudCorrespondant(1,1,angle)].getIdentifiant_joueur_occupant();
                            noeud=noeudCorrespondant(0,0,angle);
                            schema = true;
                        } else if(mat3[2][1]==2 && mat3[0][0]==2 && mat3[0][2]==2 && mat3[1][1]==1 && mat3[2][0]==1 && mat3[2][2]==1) {
                            i =(int) ((Math.random() * (2)));
                            if(i==0) {
                                id_pion = noeuds[noeudCorrespondant(0, 0, angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(0, 2, angle)].getIdentifiant_joueur_occupant();
                            }
                            if(i==0) {
                                noeud = noeudCorrespondant(1, 0, angle);
                            } else {
                                noeud=noeudCorrespondant(1,2,angle);
                            }
                            schema = true;
                        } else if(mat3[2][0]==2 && mat3[0][1]==2 && mat3[1][2]==2 && mat3[1][0]==1 && mat3[1][1]==1 && mat3[2][1]==1) {
                            i =(int) ((Math.random() * (2)));
                            if (i == 0) {
                                id_pion = noeuds[noeudCorrespondant(0, 1, angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(1,2,angle)].getIdentifiant_joueur_occupant();
                            }
                            if(i==0) {
                                noeud = noeudCorrespondant(0, 0, angle);
                            } else {
                                noeud=noeudCorrespondant(2,2,angle);
                            }
                            schema = true;
                        } else if(mat3[2][0]==2 && mat3[1][1]==2 && mat3[1][2]==2 && mat3[1][0]==1 && mat3[2][1]==1 && mat3[0][2]==1) {
                            id_pion = noeuds[noeudCorrespondant(1,1,angle)].getIdentifiant_joueur_occupant();
                            i =(int) ((Math.random() * (2)));
                            if(i==0) {
                                noeud = noeudCorrespondant(0, 0, angle);
                            } else {
                                noeud=noeudCorrespondant(0,1,angle);
                            }
                            schema = true;
                        }
                    }
                    // Last resort, looking for pinned Android pions. For each human pair,
                    // positionGagnante with meme_si_occupe true gives the node completing their
                    // line. When an Android pion stands there, each human pion among that pion's
                    // possible nodes, other than the pair, adds 1 to rep and records the Android
                    // pion's identifier.
                    if(!schema) {
                       boolean autre_pion_pas_verouille = false;
                       int rep = 0, id, id1, id2, k = 0, l = 0,p=0;
                       // Record slots start at -1; rep gives how many of them have been filled so
                       // far.
                       int identifants_pion_hs[] = new int[3];
                       for (i = 0; i < 3; i++) {
                           identifants_pion_hs[i] = -1;
                       }
                       // meme_si_occupe is true so the completing node comes back even when taken.
                       // Only a node taken by the Android (occupant 2) counts as held.
                       if (positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[1].getNoeud_occupe(),true) != -1) {
                           // noeud is reused to hold the completing node here; every branch below
                           // that plays a random move overwrites it.
                           noeud = positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[1].getNoeud_occupe(),true);
                           if(noeuds[noeud].getJoueur_occupant()==2) {
                               int  id_joueur2 = noeuds[noeud].getIdentifiant_joueur_occupant();
                               // p is the number of possible-node entries examined: eight when the
                               // blocking pion is in the centre and three on any other node.
                               if(noeud==0) {
                                   p=8;
                               } else {
                                   p=3;
                               }
                               for(int j=0;j<p;j++) {
                                   k=pion_joueur2[id_joueur2].getNoeud_possible()[j];
                                   // A human pion (occupant 1) counts only if it is not one of the
                                   // two pions forming the line.
                                   if(k!=pion_joueur1[0].getNoeud_occupe() && k!=pion_joueur1[1].getNoeud_occupe() && noeuds[k].getJoueur_occupant()==1) {
                                       rep++;
                                       identifants_pion_hs[rep - 1] = id_joueur2 ;
                                   }
                               }
                           }
                       }
                       if (positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),true) != -1) {
                           noeud = positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),true);
                           if(noeuds[noeud].getJoueur_occupant()==2) {
                               int  id_joueur2 = noeuds[noeud].getIdentifiant_joueur_occupant();
                               if(noeud==0) {
                                   p=8;
                               } else {
                                   p=3;
                               }
                               for(int j=0;j<p;j++) {
                                   k=pion_joueur2[id_joueur2].getNoeud_possible()[j];
                                   if(k!=pion_joueur1[0].getNoeud_occupe() && k!=pion_joueur1[2].getNoeud_occupe()&& noeuds[k].getJoueur_occupant()==1) {
                                       rep++;
                                       identifants_pion_hs[rep - 1] = id_joueur2 ;
                                   }
                               }
                           }
                       }
                       if (positionGagnante(pion_joueur1[1].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),true) != -1) {
                           noeud = positionGagnante(pion_joueur1[1].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),true);
                           if(noeuds[noeud].getJoueur_occupant()==2) {
                               int  id_joueur2  = noeuds[noeud].getIdentifiant_joueur_occupant();
                               if(noeud==0) {
                                   p=8;
                               } else {
                                   p=3;
                               }
                               for(int j=0;j<p;j++) {
                                   k=pion_joueur2[id_joueur2].getNoeud_possible()[j];
                                   if(k!=pion_joueur1[1].getNoeud_occupe() && k!=pion_joueur1[2].getNoeud_occupe()&& noeuds[k].getJoueur_occupant()==1 ) {
                                       rep++;
                                       identifants_pion_hs[rep - 1] = id_joueur2;
                                   }
                               }
                           }
                       }
                       // One record: id is the recorded pion, and id1 and id2 are the other two.
                       // Example: a record of 1 gives id 1, id1 0 and id2 2.
                       if(rep>0 && rep<3) {
                           if (rep == 1) {
                               i = identifants_pion_hs[0];
                               if (i == 0) {
                                   id = i;
                                   id1 = 1;
                                   id2 = 2;
                               } else if (i == 1) {
                                   id = i;
                                   id1 = 0;
                                   id2 = 2;
                               } else {
                                   id = i;
                                   id1 = 0;
                                   id2 = 1;
                               }

                               // The other two pions are read at the same index j of their
                               // eight-entry arrays; a free node in either array marks them as
                               // able to move.
                               for (int j = 0; j < 8; j++) {
                                   k = pion_joueur2[id1].getNoeud_possible()[j];
                                   l = pion_joueur2[id2].getNoeud_possible()[j];
                                   if (!noeuds[k].isOccupe() || !noeuds[l].isOccupe()) {
                                       autre_pion_pas_verouille = true;
                                   }

                               }
                               // When one of the other two can move, a coin toss picks id1 or id2
                               // and the recorded pion stays put; otherwise the recorded pion
                               // moves itself. The pion is chosen again on each draw, so a toss
                               // landing on a pion with no free node is simply retried.
                               do {
                                   if (autre_pion_pas_verouille) {
                                       if ((int) ((Math.random() * (2))) == 0) {
                                           id_pion = id1;
                                       } else {
                                           id_pion = id2;
                                       }
                                   } else {
                                       id_pion = id;
                                   }
                                   noeud = pion_joueur2[id_pion].getNoeud_possible()[(int) ((Math.random() * (8)))];
                               } while (noeuds[noeud].isOccupe());
                           } else if (rep == 2) {
                               // Two records: the pion that is neither i nor j is moved. Example:
                               // i 0 and j 2 give id_pion 1. If that pion has no free possible
                               // node, each draw instead tosses between i and j.
                               i = identifants_pion_hs[0];
                               int j = identifants_pion_hs[1];
                               if ((i == 1 && j == 2) || (i == 2 && j == 1)) {
                                   id_pion = 0;
                               } else if ((i == 0 && j == 2) || (i == 2 && j == 0)) {
                                   id_pion = 1;
                               } else if ((i == 0 && j == 1) || (i == 1 && j == 0)) {
                                   id_pion = 2;
                               }
                               // Unlike the one-record case, only the chosen pion's own array is
                               // checked here.
                               for (k = 0; k < 8; k++) {
                                   l = pion_joueur2[id_pion].getNoeud_possible()[k];
                                   if (!noeuds[l].isOccupe()) {
                                       autre_pion_pas_verouille = true;
                                   }

                               }
                               do {
                                   if (!autre_pion_pas_verouille) {
                                       if ((int) ((Math.random() * (2))) == 0) {
                                           id_pion = i;
                                       } else {
                                           id_pion = j;
                                       }
                                   }
                                   noeud = pion_joueur2[id_pion].getNoeud_possible()[(int) ((Math.random() * (8)))];
                               } while (noeuds[noeud].isOccupe());
                           }
                       } else {
                           // No record, or exactly three, leads to a random pion and a random
                           // possible node, drawn again together until the node is free.
                           if(rep==0 || rep==3) {
                               do {
                                   id_pion = (int) ((Math.random() * (3)));
                                   noeud = pion_joueur2[id_pion].getNoeud_possible()[(int) ((Math.random() * (8)))];
                               } while(noeuds[noeud].isOccupe());
                           }
                       }
                    }
                }
                // Moving phase, so validerIA frees the node the chosen pion leaves and raises
                // Pion.deja_jouer.
                validerIA(noeud,id_pion);
                break;
        }
    }

    /**
     * méthode pour faire une rotation de la matrice 3x3 des noeuds
     * @param mat3 matrice noeud
     * @param rotation angle
     * @return la matrice après rotation, ou la matrice d'origine pour un autre angle
     */
    private int[][] rotation(int[][] mat3,int rotation) {
        // Builds a rotated copy in rot. At 90 degrees rot[i][j] is mat3[2-j][i], a quarter turn
        // clockwise; at 180 each cell moves to the opposite one; at 270 rot[i][j] is mat3[j][2-i].
        // For angle 0 or any other value, rot is dropped and the array passed in is returned, so
        // writing into the result would alter the caller's matrix.
        int[][] rot = new int[3][3];
        if(rotation==90) {
            for (int i = 0; i < 3; i++) {
                // Example at 90 degrees: row 0 of the input (nodes 1, 2, 3) becomes column 2 from
                // top to bottom, so node 1 lands in cell 0,2, matching noeudCorrespondant(0,2,90)
                // = 1.
                rot[i][2] = mat3[0][i];
                rot[i][1] = mat3[1][i];
                rot[i][0] = mat3[2][i];
            }
            mat3 = rot;
        } else if(rotation==180) {
            for (int i = 0; i < 3; i++) {
                // Example: input cell 0,0 (node 1) lands in cell 2,2, and
                // noeudCorrespondant(2,2,180) gives 1.
                rot[2][2 - i] = mat3[0][i];
                rot[1][2 - i] = mat3[1][i];
                rot[0][2 - i] = mat3[2][i];
            }
            mat3 = rot;
        } else if(rotation==270) {
            for (int i = 0; i < 3; i++) {
                // Example: input cell 0,0 (node 1) lands in cell 2,0, and
                // noeudCorrespondant(2,0,270) gives 1.
                rot[2 - i][0] = mat3[0][i];
                rot[2 - i][1] = mat3[1][i];
                rot[2 - i][2] = mat3[2][i];
            }
            mat3 = rot;
        }
        // Returns rot for 90, 180 and 270, and otherwise the input reference unchanged.
        return mat3;
    }

    /**
     Méthode pour une IA difficile
     */
    private void IAdifficile() {
        // Same grid as IAmoyen. Case 0 and the Android-opened part of case 1 match the medium
        // level. The human-opened fallback of case 1 also avoids the pion 0 possible nodes, the
        // case 2 random fallbacks avoid those of pions 0 and 1, and both case 2 and the moving
        // phase add templates of their own.
        int[][] matrix_noeud = new int[3][3];

        matrix_noeud[1][1] = Jeu.getNoeuds()[0].getJoueur_occupant();
        matrix_noeud[1][0] = Jeu.getNoeuds()[4].getJoueur_occupant();
        matrix_noeud[1][2] = Jeu.getNoeuds()[5].getJoueur_occupant();
        int i;
        for (i = 0; i < 3; i++) {
            matrix_noeud[0][i] = Jeu.getNoeuds()[i + 1].getJoueur_occupant();
            matrix_noeud[2][i] = Jeu.getNoeuds()[i + 6].getJoueur_occupant();
        }
        int noeud;
        // Same phase split: steps 0 to 2 place pions 0 to 2, any other step moves a pion.
        switch (Pion.getEtape(Jeu.getJoueur_en_cours())) {
            case 0:
                noeud=0;
                int id_pion=0;
                if(Jeu.premier_a_jouer ==2) {
                    noeud = (int) ((Math.random() * (8)) + 1);
                } else {
                    // As on the medium level: a human edge pion gets the opposite midpoint or a
                    // neighbouring corner, and a human corner pion gets a random free outer node.
                    for (int angle = 0; angle < 271;angle+=90) {
                        int[][] mat3 = rotation(matrix_noeud, angle);
                        if (mat3[2][1] == 1) {
                            i= (int) ((Math.random() * (3)));
                            if(i==0) {
                                noeud = noeudCorrespondant(0, 1, angle);
                            } else if(i==1) {
                                noeud = noeudCorrespondant(2, 0, angle);
                            } else {
                                noeud = noeudCorrespondant(2, 2, angle);
                            }
                        } else if (mat3[2][0] == 1) {
                            do {
                                noeud = (int) ((Math.random() * (8)) + 1);
                            } while (noeuds[noeud].isOccupe());
                        }
                    }
                }
                validerIA(noeud,id_pion);
                break;
            case 1:
                noeud=0;
                if (Jeu.premier_a_jouer == 2) {
                    boolean schema = false;
                    // Same opening templates as IAmoyen case 1, with the last matching angle
                    // deciding.
                    for (int angle = 0; angle < 271; angle += 90) {
                        int[][] mat3 = rotation(matrix_noeud, angle);
                        if (mat3[2][1] == 2 && mat3[0][0] == 1 || mat3[2][1] == 2 && mat3[0][2] == 1) {
                            noeud = 0;
                            schema = true;
                        } else if (mat3[2][1] == 2 && mat3[1][0] == 1) {
                            noeud = noeudCorrespondant(2, 2, angle);
                            schema = true;
                        } else if (mat3[2][1] == 2 && mat3[1][2] == 1) {
                            noeud = noeudCorrespondant(2, 0, angle);
                            schema = true;
                        } else if (mat3[2][1] == 2 && mat3[2][2] == 1) {
                            i= (int) ((Math.random() * (5)));
                            if(i==0) {
                                noeud = noeudCorrespondant(1, 1, angle);
                            } else if(i==1) {
                                noeud = noeudCorrespondant(1, 2, angle);
                            } else if(i==2) {
                                noeud = noeudCorrespondant(1, 0, angle);
                            } else if(i==3) {
                                noeud = noeudCorrespondant(0, 2, angle);
                            } else {
                                noeud = noeudCorrespondant(0, 0, angle);
                            }
                            schema = true;
                        } else if (mat3[2][1] == 2 && mat3[0][1] == 1) {
                            i= (int) ((Math.random() * (3)));
                            if(i==0) {
                                noeud = 0;
                            } else if(i==1) {
                                noeud = noeudCorrespondant(0, 0, angle);
                            } else {
                                noeud = noeudCorrespondant(0, 2, angle);
                            }
                            schema=true;
                        } else if (mat3[2][0] == 2 && mat3[2][1] == 1) {
                            int i1 = (int) ((Math.random() * (3)));
                            noeud = noeudCorrespondant(1, 2, angle);
                            schema=true;

                        } else if (mat3[2][2] == 2 && mat3[2][1] == 1){
                            noeud = noeudCorrespondant(1, 0, angle);
                            schema=true;
                        }
                    }
                    if(!schema) {
                        boolean proche_pion;
                        do {
                            proche_pion = false;
                            noeud = (int) ((Math.random() * (9)));
                            for (i = 0; i < 8; i++) {
                                if (noeud == pion_joueur2[0].getNoeud_possible()[i]) {
                                    proche_pion = true;
                                }
                            }
                        } while (noeuds[noeud].isOccupe() || proche_pion);
                    }
                } else {
                    // Human opened: blocking the threatening pair comes first, then templates, as
                    // on the medium level.
                    boolean schema = false;
                    int id_pion1=0,id_pion2=0,id_pion3=0;
                    for (int j = 0; j < 3; j++) {
                        if (camps_joueur1[j].isOccupe()) {
                            id_pion3=j;
                        }
                    }
                    if (id_pion3 == 0) {id_pion1 = 1;id_pion2 = 2;}
                    else if (id_pion3 == 1) {id_pion1 = 0;id_pion2 = 2;}
                    else if (id_pion3 == 2) {id_pion1 = 0;id_pion2 = 1;}
                    noeud= positionGagnante(pion_joueur1[id_pion1].getNoeud_occupe(),pion_joueur1[id_pion2].getNoeud_occupe(),false);
                    if(noeud==-1) {
                        for (int angle = 0; angle < 271; angle+=90) {
                            int[][] mat3 = rotation(matrix_noeud, angle);
                            if(mat3[2][2] == 2 && mat3[2][0] == 1 && mat3[2][1] == 1)
                            {
                                noeud=noeudCorrespondant(0,0,angle);
                                schema = true;
                            } else if(mat3[2][2] == 2 && mat3[1][0] == 1  && mat3[2][1] == 1) {
                                noeud=noeudCorrespondant(1,1,angle);
                                schema = true;
                            } else if((mat3[2][2] == 2 && mat3[2][1] == 1 && mat3[0][2] == 1) || (mat3[2][0] == 2&&mat3[2][1] == 1&&mat3[0][0] == 1)) {
                                noeud=noeudCorrespondant(1,1,angle);
                                schema = true;
                            } else if(mat3[0][0] == 2 && mat3[0][1] == 1  && mat3[2][2] == 1) {
                                noeud=noeudCorrespondant(2,1,angle);
                                schema = true;
                            } else if((mat3[0][0] == 2 && mat3[0][1] == 1 && mat3[2][0] == 1) || (mat3[0][2] == 2 && mat3[0][1] == 1 && mat3[2][2] == 1)) {
                                noeud=noeudCorrespondant(2,1,angle);
                                schema = true;
                            } else if((mat3[2][1] == 2 && mat3[2][0] == 1 && mat3[1][2] == 1) || (mat3[2][1] == 2 && mat3[2][2] == 1 && mat3[1][0] == 1)) {
                                noeud=noeudCorrespondant(1,1,angle);
                                schema = true;
                            } else if((mat3[0][1] == 2 && mat3[1][0] == 1 && mat3[2][2] == 1)||(mat3[0][1]==2&&mat3[1][2]==1&&mat3[2][0]==1)) {
                                noeud=noeudCorrespondant(1,1,angle);
                                schema = true;
                            }
                        }
                        // Without a template this level draws a free node that also equals none of
                        // the eight pion 0 possible-node entries, where the medium level accepts
                        // any free node.
                        if(!schema) {
                            boolean proche_pion;
                            do {
                                proche_pion = false;
                                noeud = (int) ((Math.random() * (9)));
                                for (i = 0; i < 8; i++) {
                                    if (noeud == pion_joueur2[0].getNoeud_possible()[i]) {
                                        proche_pion = true;
                                    }
                                }
                            } while (noeuds[noeud].isOccupe() || proche_pion);
                        }
                    }
                }
                validerIA(noeud,1);
                break;
            case 2:
                // Declared at switch scope so the default case reuses it.
                boolean schema = false;
                if(Jeu.premier_a_jouer==2) {
                    noeud= positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[1].getNoeud_occupe(),false); // recherche position gagnate
                    if(noeud==-1) {
                        // Same both-sides templates as on the medium level, each naming the node
                        // for pion 2.
                        for (int angle = 0; angle < 271; angle += 90) {
                            int[][] mat3 = rotation(matrix_noeud, angle);
                            if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[0][2] == 1) {
                                noeud =noeudCorrespondant(0, 0, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[0][0] == 1) {
                                noeud =noeudCorrespondant(0, 2, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[2][2] == 2  && mat3[2][0] == 1 && mat3[1][0] == 1) {
                                noeud =noeudCorrespondant(0, 0, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[2][0] == 2  && mat3[2][2] == 1 && mat3[1][2] == 1) {
                                noeud =noeudCorrespondant(0, 2, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[1][2] == 1) {
                                noeud =noeudCorrespondant(0, 0, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[1][0] == 1) {
                                noeud =noeudCorrespondant(0, 2, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[2][2] == 1) {
                                noeud =noeudCorrespondant(2, 0, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[2][0] == 1) {
                                noeud =noeudCorrespondant(2, 2, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[0][1] == 1 && mat3[2][2] == 1) {
                                noeud =noeudCorrespondant(0, 2, angle);
                                schema = true;
                            } else if ((mat3[2][0] == 2 && mat3[1][2] == 2  && mat3[2][1] == 1 && mat3[0][2] == 1) || (mat3[2][2] == 2 && mat3[1][0] == 2  && mat3[2][1] == 1 && mat3[0][0] == 1)) {
                                noeud =noeudCorrespondant(1, 1, angle);
                                schema = true;
                            } else if ((mat3[1][0] == 2 && mat3[0][2] == 2  && mat3[0][0] == 1 && mat3[2][1] == 1) || (mat3[1][2] == 2 && mat3[0][0] == 2  && mat3[0][2] == 1 && mat3[2][1] == 1)) {
                                noeud =noeudCorrespondant(1, 1, angle);
                                schema = true;
                            } else if ((mat3[1][2] == 2 && mat3[2][0] == 2  && mat3[0][0] == 1 && mat3[2][1] == 1) || (mat3[2][2] == 2 && mat3[1][0] == 2  && mat3[0][2] == 1 && mat3[2][1] == 1)) {
                                noeud =noeudCorrespondant(1, 1, angle);
                                schema = true;
                            } else if ((mat3[2][2] == 2 && mat3[0][1] == 2  && mat3[0][2] == 1 && mat3[1][0] == 1) || (mat3[2][0] == 2 && mat3[0][1] == 2  && mat3[0][0] == 1 && mat3[1][2] == 1)) {
                                noeud =noeudCorrespondant(1, 1, angle);
                                schema = true;
                            }
                        }
                        if(!schema) {
                            // The seven blocking checks are the same as on the medium level.
                            boolean gain_joueur1 = false, proche_pion;
                            for (int angle = 0; angle < 271; angle += 90) {
                                int[][] mat3 = rotation(matrix_noeud, angle);
                                if (mat3[2][0] == 1 && mat3[2][1] == 1 && mat3[2][2] == 0) {
                                    noeud =noeudCorrespondant(2, 2, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[2][2] == 1 && mat3[2][1] == 1 && mat3[2][0] == 0) {
                                    noeud =noeudCorrespondant(2, 0, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[2][1] == 1 && mat3[1][1] == 1 && mat3[0][1] == 0) {
                                    noeud =noeudCorrespondant(0, 1, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[2][0] == 1 && mat3[1][1] == 1 && mat3[0][2] == 0) {
                                    noeud =noeudCorrespondant(0, 2, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[0][0] == 1 && mat3[2][2] == 1 && mat3[1][1] == 0) {
                                    noeud =noeudCorrespondant(1, 1, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[0][1] == 1 && mat3[2][1] == 1 && mat3[1][1] == 0) {
                                    noeud =noeudCorrespondant(1, 1, angle);
                                    gain_joueur1 = true;
                                } else if (mat3[0][2] == 1 && mat3[2][2] == 1 && mat3[1][2] == 0) {
                                    noeud =noeudCorrespondant(1, 2, angle);
                                    gain_joueur1 = true;
                                }
                            }
                            // No threat to block: the random pick must avoid the possible-node
                            // entries of both placed pions, 0 and 1, as well as occupied nodes.
                            if (!gain_joueur1) {
                                do {
                                    proche_pion = false;
                                    noeud = (int) ((Math.random() * (9)));
                                    for (i = 0; i < 8; i++) {
                                        if (noeud == pion_joueur2[0].getNoeud_possible()[i]) {
                                            proche_pion = true;
                                        }
                                        if (noeud == pion_joueur2[1].getNoeud_possible()[i]) {
                                            proche_pion = true;
                                        }
                                    }
                                } while (noeuds[noeud].isOccupe() || proche_pion);
                            }
                        }
                    }
                } else {
                    // The human opened; an Android line through pions 0 and 1 is still taken
                    // first.
                    noeud= positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[1].getNoeud_occupe(),false); // recherche position gagnate
                    if(noeud==-1) {
                        for (int angle = 0; angle < 271; angle += 90) {
                            int[][] mat3 = rotation(matrix_noeud, angle);
                            // Templates fixing two Android and three human cells; the first three
                            // and the fifth-from-last match the medium level.
                            if (mat3[2][0] == 2 && mat3[1][2] == 2 && mat3[2][1]==1 && mat3[2][2]==1 && mat3[1][1]==1) {
                                noeud = noeudCorrespondant(1, 0, angle);
                                schema = true;
                            } else if (mat3[0][1] == 2 && mat3[2][2] == 2 && mat3[0][0]==1 && mat3[1][1]==1 && mat3[2][1]==1) {
                                noeud = noeudCorrespondant(1, 2, angle);
                                schema = true;
                            } else if (mat3[0][1] == 2 && mat3[2][0] == 2 && mat3[0][2]==1 && mat3[1][1]==1 && mat3[2][1]==1) {
                                noeud = noeudCorrespondant(1, 0, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[1][0] == 1 && mat3[0][1] == 1 && mat3[2][2] == 1) {
                                noeud = noeudCorrespondant(0, 2, angle);
                                schema = true;
                            } else if (mat3[2][1] == 2 && mat3[1][1] == 2  && mat3[1][2] == 1 && mat3[0][1] == 1 && mat3[2][0] == 1) {
                                noeud = noeudCorrespondant(0, 0, angle);
                                schema = true;
                            } else if (mat3[0][0] == 2 && mat3[2][2] == 2 && mat3[2][1]==1 && mat3[1][1]==1 && mat3[1][2]==1) {
                                if((int) ((Math.random() * (2))) == 0) {
                                    noeud = noeudCorrespondant(2, 0, angle);
                                } else {
                                    noeud = noeudCorrespondant(0, 2, angle);
                                }
                                schema = true;
                            } else if ((mat3[1][2] == 2 && mat3[2][0] == 2  && mat3[0][0] == 1 && mat3[0][2] == 1 && mat3[2][2] == 1)){
                                // Android on 5 and 6 with humans on three corners 1, 3 and 8 at
                                // angle 0: pion 2 goes to the centre.
                                noeud = noeudCorrespondant(1, 1, angle);
                                schema = true;
                            }
                            // Still inside the rotation loop, as on the medium level. When no
                            // human pair threatens, the random pick also avoids the possible nodes
                            // of pions 0 and 1.
                            if (!schema) {
                                boolean proche_pion;
                                int id_pion1 = 0, id_pion2 = 0;
                                if (positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[1].getNoeud_occupe(),false) != -1) {
                                    id_pion1 = 0;
                                    id_pion2 = 1;
                                } else if (positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),false) != -1) {
                                    id_pion1 = 0;
                                    id_pion2 = 2;
                                } else if (positionGagnante(pion_joueur1[1].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),false) != -1) {
                                    id_pion1 = 1;
                                    id_pion2 = 2;
                                }
                                noeud = positionGagnante(pion_joueur1[id_pion1].getNoeud_occupe(), pion_joueur1[id_pion2].getNoeud_occupe(),false);
                                if (noeud == -1) {
                                    do {
                                        proche_pion = false;
                                        noeud = (int) ((Math.random() * (9)));
                                        for (i = 0; i < 8; i++) {
                                            if (noeud == pion_joueur2[0].getNoeud_possible()[i]) {
                                                proche_pion = true;
                                            }
                                            if (noeud == pion_joueur2[1].getNoeud_possible()[i]) {
                                                proche_pion = true;
                                            }
                                        }
                                    } while (noeuds[noeud].isOccupe() || proche_pion);
                                }
                            }
                        }
                    }
                }
                validerIA(noeud,2);
                break;
            // Moving phase on the hard level; noeud and id_pion must be assigned here before use.
            default:
                noeud=0;
                id_pion=0;
                int position_gagnante;
                position_gagnante = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[1].getNoeud_occupe(),false);
                int pion_proximite_joueur1;
                boolean position_gagnante_android=false,position_gagnante_joueur1_temp,position_gagnante_joueur1=false;
                int noeud_temp;
                boolean pion_proximite_android;
                // Android-line search: a pair's completing node is kept only when the remaining
                // pion lists it, with pair 1-2 overriding earlier pairs.
                if(position_gagnante!=-1) {
                    noeud_temp = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[1].getNoeud_occupe(),false);
                    pion_proximite_android=est_A_Proximite(noeud_temp,2);
                    if(pion_proximite_android) {
                        position_gagnante_android=true;
                        noeud=noeud_temp;
                        id_pion=2;
                    }
                }
                position_gagnante = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                if(position_gagnante!=-1) {
                    noeud_temp = positionGagnante(pion_joueur2[0].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                    pion_proximite_android=est_A_Proximite(noeud_temp,1);
                    if(pion_proximite_android) {
                        position_gagnante_android=true;
                        noeud=noeud_temp;
                        id_pion=1;
                    }
                }
                position_gagnante = positionGagnante(pion_joueur2[1].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                if(position_gagnante!=-1) {
                    noeud_temp = positionGagnante(pion_joueur2[1].getNoeud_occupe(),pion_joueur2[2].getNoeud_occupe(),false);
                    pion_proximite_android=est_A_Proximite(noeud_temp,0);
                    if(pion_proximite_android) {
                        position_gagnante_android=true;
                        noeud=noeud_temp;
                        id_pion=0;
                    }
                }
                // Human threats are answered only when the human's remaining pion can reach the
                // node and an Android pion lists it. A later pair without a blocker clears the
                // flag, as on the medium level.
                if(!position_gagnante_android) {
                    position_gagnante = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[1].getNoeud_occupe(),false);
                    if(position_gagnante!=-1) {
                        noeud_temp = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[1].getNoeud_occupe(),false);
                        position_gagnante_joueur1_temp=est_A_Proximite2(2,noeud_temp);
                        if(position_gagnante_joueur1_temp) {
                            pion_proximite_joueur1=est_A_Proximite_joueur1(noeud_temp);
                            if(pion_proximite_joueur1!=-1) {
                                position_gagnante_joueur1 = true;
                                noeud = noeud_temp;
                                id_pion = pion_proximite_joueur1;
                            } else {
                                position_gagnante_joueur1 = false;
                            }
                        }
                    }
                    position_gagnante = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                    if(position_gagnante!=-1) {
                        noeud_temp = positionGagnante(pion_joueur1[0].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                        position_gagnante_joueur1_temp=est_A_Proximite2(1,noeud_temp);
                        if(position_gagnante_joueur1_temp) {
                            pion_proximite_joueur1=est_A_Proximite_joueur1(noeud_temp);
                            if(pion_proximite_joueur1!=-1) {
                                position_gagnante_joueur1 = true;
                                noeud = noeud_temp;
                                id_pion = pion_proximite_joueur1;
                            } else {
                                position_gagnante_joueur1 = false;
                            }
                        }
                    }
                    position_gagnante = positionGagnante(pion_joueur1[1].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                    if(position_gagnante!=-1) {
                        noeud_temp = positionGagnante(pion_joueur1[1].getNoeud_occupe(),pion_joueur1[2].getNoeud_occupe(),false);
                        position_gagnante_joueur1_temp=est_A_Proximite2(0,noeud_temp);
                        if(position_gagnante_joueur1_temp) {
                            pion_proximite_joueur1=est_A_Proximite_joueur1(noeud_temp);
                            if(pion_proximite_joueur1!=-1) {
                                position_gagnante_joueur1 = true;
                                noeud = noeud_temp;
                                id_pion = pion_proximite_joueur1;
                            } else {
                                position_gagnante_joueur1 = false;
                            }
                        }
                    }
                }
                // Same idea as the medium level: templates choose both the destination and the
                // pion, read from the identifier stored on the pion's node. This level extends the
                // list.
                if(!position_gagnante_android && !position_gagnante_joueur1) { // pas de position gagnante android
                    schema = false;
                    for (int angle = 0; angle < 271; angle += 90) {
                        int[][] mat3 = rotation(matrix_noeud, angle);
                        // Example at angle 0: Android on 7, 0 and 3 with nodes 5 and 8 at 0; noeud
                        // briefly holds a coin toss before the centre pion goes to 5 or the pion
                        // on 7 goes to 8.
                        if(mat3[2][1]==2 && mat3[1][1]==2 && mat3[0][2]==2 && mat3[1][2]==0 && mat3[2][2]==0)
                        {
                            noeud =(int) ((Math.random() * (2)));
                            if(noeud==0) {
                                noeud = noeudCorrespondant(1, 2, angle);
                                id_pion = noeuds[0].getIdentifiant_joueur_occupant();
                            } else {
                                noeud = noeudCorrespondant(2, 2, angle);
                                id_pion = noeuds[noeudCorrespondant(2,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            schema = true;
                        } else if(mat3[2][1]==2 && mat3[1][1]==2 && mat3[0][0]==2 && mat3[1][0]==0 && mat3[2][0]==0) {
                            noeud =(int) ((Math.random() * (2)));
                            if(noeud==0) {
                                noeud = noeudCorrespondant(1, 0, angle);
                                id_pion = noeuds[0].getIdentifiant_joueur_occupant();
                            } else {
                                noeud = noeudCorrespondant(2, 0, angle);
                                id_pion = noeuds[noeudCorrespondant(2,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            schema = true;
                        } else if(mat3[2][0]==2 && mat3[2][1]==2 && mat3[0][2]==2 && mat3[1][1]==1 && mat3[2][2]==1 && mat3[1][2]==1) {
                            noeud=noeudCorrespondant(1,0,angle);
                            id_pion = noeuds[noeudCorrespondant(2,0,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][0]==2 && mat3[2][2]==2 && mat3[2][1]==2 && mat3[1][1]==1 && mat3[1][0]==1 && mat3[2][0]==1) {
                            noeud=noeudCorrespondant(1,2,angle);
                            id_pion = noeuds[noeudCorrespondant(2,2,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if((mat3[0][0]==2 && mat3[1][2]==2 && mat3[2][1]==2 && mat3[0][1]==1 && mat3[1][0]==1 && mat3[2][0]==1) || (mat3[0][0]==2 && mat3[1][2]==2 && mat3[2][1]==2 && mat3[0][2]==1 && mat3[1][0]==1 && mat3[2][0]==1)) {
                            i =(int) ((Math.random() * (2)));
                            noeud=noeudCorrespondant(1,1,angle);
                            if(i==1) {
                                id_pion = noeuds[noeudCorrespondant(1,2,angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(2,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            schema = true;
                        } else if(mat3[0][0]==2 && mat3[1][2]==2 && mat3[2][1]==2 && mat3[2][2]==1 && mat3[1][0]==1 && mat3[2][0]==1) {
                            noeud=noeudCorrespondant(1,1,angle);
                            id_pion = noeuds[noeudCorrespondant(1,2,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][2]==2 && mat3[1][0]==2 && mat3[2][1]==2 && mat3[0][1]==1 && mat3[1][2]==1 && mat3[2][2]==1) {
                            i =(int) ((Math.random() * (2)));
                            noeud=noeudCorrespondant(1,1,angle);
                            if(i==1) {
                                id_pion = noeuds[noeudCorrespondant(1,0,angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(2,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            schema = true;
                        } else if(mat3[0][0]==2 && mat3[1][2]==2 && mat3[2][1]==2 && mat3[1][0]==1 && mat3[2][0]==1 && mat3[0][1]==1) {
                            i =(int) ((Math.random() * (2)));
                            noeud=noeudCorrespondant(1,1,angle);
                            if(i==1) {
                                id_pion = noeuds[noeudCorrespondant(1,2,angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(2,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            schema = true;
                        } else if(mat3[0][2]==2 && mat3[1][0]==2 && mat3[2][1]==2 && mat3[2][0]==1 && mat3[1][2]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(1,1,angle);
                            id_pion = noeuds[noeudCorrespondant(1,0,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][2]==2 && mat3[0][0]==2 && mat3[2][1]==2 && mat3[2][0]==1 && mat3[1][2]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(1,1,angle);
                            id_pion = noeuds[noeudCorrespondant(0,0,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][2]==2 && mat3[0][1]==2 && mat3[2][1]==2 && mat3[2][0]==1 && mat3[1][2]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(1,1,angle);
                            id_pion = noeuds[noeudCorrespondant(0,1,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[2][1]==2 && mat3[1][1]==2 && mat3[0][2]==2 && mat3[0][1]==1 && mat3[2][2]==1 && mat3[2][0]==1) {
                            noeud=noeudCorrespondant(0,0,angle);
                            id_pion = noeuds[noeudCorrespondant(1,1,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[2][1]==2 && mat3[1][1]==2 && mat3[0][0]==2 && mat3[0][1]==1 && mat3[2][2]==1 && mat3[2][0]==1) {
                            noeud=noeudCorrespondant(0,2,angle);
                            id_pion = noeuds[noeudCorrespondant(1,1,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][0]==2 && mat3[1][1]==2 && mat3[1][2]==2 && mat3[0][1]==1 && mat3[1][0]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(2,1,angle);
                            id_pion = noeuds[noeudCorrespondant(1,1,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][0]==2 && mat3[1][2]==2 && mat3[2][1]==2 && mat3[1][1]==1 && mat3[2][0]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(1,0,angle);
                            id_pion = noeuds[noeudCorrespondant(0,0,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[0][2]==2 && mat3[1][0]==2 && mat3[2][1]==2 && mat3[1][1]==1 && mat3[2][0]==1 && mat3[2][2]==1) {
                            noeud=noeudCorrespondant(1,2,angle);
                            id_pion = noeuds[noeudCorrespondant(0,2,angle)].getIdentifiant_joueur_occupant();
                            schema = true;
                        } else if(mat3[2][0]==2 && mat3[0][1]==2 && mat3[2][2]==2 && mat3[2][1]==1 && mat3[1][0]==1 && mat3[0][2]==1) {
                            id_pion = noeuds[noeudCorrespondant(2,2,angle)].getIdentifiant_joueur_occupant();
                            noeud=noeudCorrespondant(1,1,angle);
                            schema = true;
                        } else if(mat3[2][1]==2 && mat3[1][1]==2 && mat3[1][2]==2 && mat3[0][1]==1 && mat3[2][0]==1 && mat3[2][2]==1) {
                            id_pion = noeuds[noeudCorrespondant(1,1,angle)].getIdentifiant_joueur_occupant();
                            noeud=noeudCorrespondant(0,0,angle);
                            schema = true;
                        } else if(mat3[2][1]==2 && mat3[0][0]==2 && mat3[0][2]==2 && mat3[1][1]==1 && mat3[2][0]==1 && mat3[2][2]==1) {
                            i =(int) ((Math.random() * (2)));
                            if(i==0) {
                                id_pion = noeuds[noeudCorrespondant(0, 0, angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(0, 2, angle)].getIdentifiant_joueur_occupant();
                            }
                            if(i==0) {
                                noeud = noeudCorrespondant(1, 0, angle);
                            } else {
                                noeud=noeudCorrespondant(1,2,angle);
                            }
                            schema = true;
                        } else if(mat3[2][0]==2 && mat3[0][1]==2 && mat3[1][2]==2 && mat3[1][0]==1 && mat3[1][1]==1 && mat3[2][1]==1) {
                            i =(int) ((Math.random() * (2)));
                            if (i == 0) {
                                id_pion = noeuds[noeudCorrespondant(0, 1, angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(1,2,angle)].getIdentifiant_joueur_occupant();
                            }
                            if(i==0) {
                                noeud = noeudCorrespondant(0, 0, angle);
                            } else {
                                noeud=noeudCorrespondant(2,2,angle);
                            }
                            schema = true;
                        } else if(mat3[2][0]==2 && mat3[1][1]==2 && mat3[1][2]==2 && mat3[1][0]==1 && mat3[2][1]==1 && mat3[0][2]==1) {
                            id_pion = noeuds[noeudCorrespondant(1,1,angle)].getIdentifiant_joueur_occupant();
                            i =(int) ((Math.random() * (2)));
                            if(i==0) {
                                noeud = noeudCorrespondant(0, 0, angle);
                            } else {
                                noeud=noeudCorrespondant(0,1,angle);
                            }
                            schema = true;
                        } else if(mat3[2][0]==2 && mat3[2][2]==2 && mat3[1][1]==2 && mat3[0][0]==1 && mat3[1][2]==1 && mat3[2][1]==1) {
                            // Example at angle 0: Android on 6, 8 and 0 and humans on 1, 5 and 7.
                            // i ranges over 0 to 2: 0 moves the pion on 6 to 4, while 1 and 2 move
                            // the centre pion to 2 or to 3.
                            i =(int) ((Math.random() * (3)));
                            if(i==0) {
                                id_pion = noeuds[noeudCorrespondant(2, 0, angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(1,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            if(i==0) {
                                noeud = noeudCorrespondant(1, 0, angle);
                            } else if(i==1) {
                                noeud=noeudCorrespondant(0,1,angle);
                            } else {
                                noeud=noeudCorrespondant(0,2,angle);
                            }
                            schema = true;
                        } else if(mat3[1][0]==2 && mat3[0][1]==2 && mat3[2][2]==2 && mat3[0][0]==1 && mat3[2][0]==1 && mat3[1][2]==1) {
                            // i ranges over 0 to 3, and the two if chains must be read together: 0
                            // moves the pion on cell 1,0 to the centre, 1 moves the pion on 2,2 to
                            // cell 2,1, 2 moves the pion on 0,1 to cell 0,2, and 3 moves the pion
                            // on 0,1 to the centre. At angle 0 these are 4 to 0, 8 to 7, 2 to 3
                            // and 2 to 0.
                            i =(int) ((Math.random() * (4)));
                            if(i==0) {
                                id_pion = noeuds[noeudCorrespondant(1, 0, angle)].getIdentifiant_joueur_occupant();
                            } else if(i==1){
                                id_pion = noeuds[noeudCorrespondant(2,2,angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(0,1,angle)].getIdentifiant_joueur_occupant();
                            }
                            if(i==0) {
                                noeud = noeudCorrespondant(1, 1, angle);
                            } else if(i==1) {
                                noeud=noeudCorrespondant(2,1,angle);
                            } else if(i==2) {
                                noeud=noeudCorrespondant(0,2,angle);
                            } else {
                                noeud=noeudCorrespondant(1,1,angle);
                            }
                            schema = true;
                        } else if(mat3[2][2]==2 && mat3[0][2]==2 && mat3[1][0]==2 && mat3[1][1]==1 && mat3[0][1]==1 && mat3[1][2]==1) {
                            // Example at angle 0: Android on 8, 3 and 4 and humans on 0, 2 and 5;
                            // the pion on 4 moves to 1.
                            id_pion = noeuds[noeudCorrespondant(1,0,angle)].getIdentifiant_joueur_occupant();
                            noeud = noeudCorrespondant(0,0,angle);
                            schema = true;
                        } else if(mat3[1][0]==2 && mat3[0][2]==2 && mat3[2][2]==2 && mat3[1][1]==1 && mat3[1][2]==1 && mat3[2][1]==1) {
                            id_pion = noeuds[noeudCorrespondant(1,0,angle)].getIdentifiant_joueur_occupant();
                            noeud = noeudCorrespondant(2,0,angle);
                            schema = true;
                        } else if(mat3[0][1]==2 && mat3[1][0]==2 && mat3[2][0]==2 && mat3[0][0]==1 && mat3[0][2]==1 && mat3[2][1]==1) {
                            id_pion = noeuds[noeudCorrespondant(1,0,angle)].getIdentifiant_joueur_occupant();
                            noeud = noeudCorrespondant(1,1,angle);
                            schema = true;
                        } else if(mat3[0][1]==2 && mat3[1][2]==2 && mat3[2][2]==2 && mat3[0][0]==1 && mat3[0][2]==1 && mat3[2][1]==1) {
                            id_pion = noeuds[noeudCorrespondant(1,2,angle)].getIdentifiant_joueur_occupant();
                            noeud = noeudCorrespondant(1,1,angle);
                            schema = true;
                        } else if(mat3[0][1]==2 && mat3[2][0]==2 && mat3[2][2]==2 && mat3[0][0]==1 && mat3[1][2]==1 && mat3[2][1]==1) {
                            // Four-way draw with the chains read together: 0 moves the pion on
                            // cell 0,1 to 0,2, 1 moves the pion on 2,2 to the centre, and 2 and 3
                            // move the pion on 2,0 to the centre or to cell 1,0. At angle 0 these
                            // are 2 to 3, 8 to 0, 6 to 0 and 6 to 4.
                            i =(int) ((Math.random() * (4)));
                            if(i==0) {
                                id_pion = noeuds[noeudCorrespondant(0, 1, angle)].getIdentifiant_joueur_occupant();
                            } else if(i==1){
                                id_pion = noeuds[noeudCorrespondant(2,2,angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(2,0,angle)].getIdentifiant_joueur_occupant();
                            }
                            if(i==0) {
                                noeud = noeudCorrespondant(0, 2, angle);
                            } else if(i==1) {
                                noeud=noeudCorrespondant(1,1,angle);
                            } else if(i==2) {
                                noeud=noeudCorrespondant(1,1,angle);
                            } else {
                                noeud=noeudCorrespondant(1,0,angle);
                            }
                            schema = true;
                        } else if(mat3[0][1]==2 && mat3[2][0]==2 && mat3[2][2]==2 && mat3[0][2]==1 && mat3[1][0]==1 && mat3[2][1]==1) {
                            // Same Android cells with the humans on 0,2, 1,0 and 2,1. At angle 0
                            // the four draws give 2 to 1, 8 to 0, 6 to 0 and 6 to 5.
                            i =(int) ((Math.random() * (4)));
                            if(i==0) {
                                id_pion = noeuds[noeudCorrespondant(0, 1, angle)].getIdentifiant_joueur_occupant();
                            } else if(i==1){
                                id_pion = noeuds[noeudCorrespondant(2,2,angle)].getIdentifiant_joueur_occupant();
                            } else {
                                id_pion = noeuds[noeudCorrespondant(2,0,angle)].getIdentifiant_joueur_occupant();
                            }
                            if(i==0) {
                                noeud = noeudCorrespondant(0, 0, angle);
                            } else if(i==1) {
                                noeud=noeudCorrespondant(1,1,angle);
                            } else if(i==2) {
                                noeud=noeudCorrespondant(1,1,angle);
                            } else {
                                noeud=noeudCorrespondant(1,2,angle);
                            }
                            schema = true;
                        }
                    }
                    // Same pinned-pion analysis as on the medium level: a pion recorded once stays
                    // put if another can move, and with two records the third pion moves.
                    if(!schema) {
                        boolean autre_pion_pas_verouille = false;
                        int rep = 0, id, id1, id2, k = 0, l = 0,p=0;
                        int identifants_pion_hs[] = new int[3];
                        for (i = 0; i < 3; i++) {
                            identifants_pion_hs[i] = -1;
                        }
                        if (positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[1].getNoeud_occupe(),true) != -1) {
                            noeud = positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[1].getNoeud_occupe(),true);
                            if(noeuds[noeud].getJoueur_occupant()==2) {
                                int  id_joueur2 = noeuds[noeud].getIdentifiant_joueur_occupant();
                                if(noeud==0) {
                                    p=8;
                                } else {
                                    p=3;
                                }
                                for(int j=0;j<p;j++) {
                                    k=pion_joueur2[id_joueur2].getNoeud_possible()[j];
                                    if(k!=pion_joueur1[0].getNoeud_occupe() && k!=pion_joueur1[1].getNoeud_occupe() && noeuds[k].getJoueur_occupant()==1) {
                                        rep++;
                                        identifants_pion_hs[rep - 1] = id_joueur2 ;
                                    }
                                }
                            }
                        }
                        if (positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),true) != -1) {
                            noeud = positionGagnante(pion_joueur1[0].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),true);
                            if(noeuds[noeud].getJoueur_occupant()==2) {
                                int  id_joueur2 = noeuds[noeud].getIdentifiant_joueur_occupant();
                                if(noeud==0) {
                                    p=8;
                                } else {
                                    p=3;
                                }
                                for(int j=0;j<p;j++) {
                                    k=pion_joueur2[id_joueur2].getNoeud_possible()[j];
                                    if(k!=pion_joueur1[0].getNoeud_occupe() && k!=pion_joueur1[2].getNoeud_occupe()&& noeuds[k].getJoueur_occupant()==1) {
                                        rep++;
                                        identifants_pion_hs[rep - 1] = id_joueur2 ;
                                    }
                                }
                            }
                        }
                        if (positionGagnante(pion_joueur1[1].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),true) != -1) {
                            noeud = positionGagnante(pion_joueur1[1].getNoeud_occupe(), pion_joueur1[2].getNoeud_occupe(),true);
                            if(noeuds[noeud].getJoueur_occupant()==2) {
                                int  id_joueur2 = noeuds[noeud].getIdentifiant_joueur_occupant();
                                if(noeud==0) {
                                    p=8;
                                } else {
                                    p=3;
                                }
                                for(int j=0;j<p;j++) {
                                    k=pion_joueur2[id_joueur2].getNoeud_possible()[j];
                                    if(k!=pion_joueur1[1].getNoeud_occupe() && k!=pion_joueur1[2].getNoeud_occupe()&& noeuds[k].getJoueur_occupant()==1) {
                                        rep++;
                                        identifants_pion_hs[rep - 1] = id_joueur2;
                                    }
                                }
                            }
                        }
                        // rep of 1 or 2 selects a pion as on the medium level; 0 or 3 falls to a
                        // fully random move.
                        if(rep>0 && rep<3) {
                            if (rep == 1) {
                                i = identifants_pion_hs[0];
                                if (i == 0) {
                                    id = i;
                                    id1 = 1;
                                    id2 = 2;
                                } else if (i == 1) {
                                    id = i;
                                    id1 = 0;
                                    id2 = 2;
                                } else {
                                    id = i;
                                    id1 = 0;
                                    id2 = 1;
                                }

                                for (int j = 0; j < 8; j++) {
                                    k = pion_joueur2[id1].getNoeud_possible()[j];
                                    l = pion_joueur2[id2].getNoeud_possible()[j];
                                    if (!noeuds[k].isOccupe() || !noeuds[l].isOccupe()) {
                                        autre_pion_pas_verouille = true;
                                    }

                                }
                                do {
                                    if (autre_pion_pas_verouille) {
                                        if ((int) ((Math.random() * (2))) == 0) {
                                            id_pion = id1;
                                        } else {
                                            id_pion = id2;
                                        }
                                    } else {
                                        id_pion = id;
                                    }
                                    noeud = pion_joueur2[id_pion].getNoeud_possible()[(int) ((Math.random() * (8)))];
                                } while (noeuds[noeud].isOccupe());
                            } else if (rep == 2) {
                                i = identifants_pion_hs[0];
                                int j = identifants_pion_hs[1];
                                if ((i == 1 && j == 2) || (i == 2 && j == 1)) {
                                    id_pion = 0;
                                } else if ((i == 0 && j == 2) || (i == 2 && j == 0)) {
                                    id_pion = 1;
                                } else if ((i == 0 && j == 1) || (i == 1 && j == 0)) {
                                    id_pion = 2;
                                }
                                for (k = 0; k < 8; k++) {
                                    l = pion_joueur2[id_pion].getNoeud_possible()[k];
                                    if (!noeuds[l].isOccupe()) {
                                        autre_pion_pas_verouille = true;
                                    }

                                }
                                do {
                                    if (!autre_pion_pas_verouille) {
                                        if ((int) ((Math.random() * (2))) == 0) {
                                            id_pion = i;
                                        } else {
                                            id_pion = j;
                                        }
                                    }
                                    noeud = pion_joueur2[id_pion].getNoeud_possible()[(int) ((Math.random() * (8)))];
                                } while (noeuds[noeud].isOccupe());
                            }
                        } else {
                            if(rep==0 || rep==3) {
                                do {
                                    id_pion = (int) ((Math.random() * (3)));
                                    noeud = pion_joueur2[id_pion].getNoeud_possible()[(int) ((Math.random() * (8)))];
                                } while(noeuds[noeud].isOccupe());
                            }
                        }

                    }
                }
                // Moving phase, so the chosen pion leaves its current node.
                validerIA(noeud,id_pion);
                break;
        }
    }

    /**
     * True when noeud is among the eight possible-node entries of the Android pion at index
     * id_pion. -1 always gives false.
     */
    private boolean est_A_Proximite(int noeud,int id_pion) {
        // Reads indexes 0 to 7 of the pion's possible-node array and stops at the first match, so
        // that array must have at least eight entries.
        boolean resultat=false;
        if(noeud!=-1) {
            for (int j = 0; j < 8; j++) {
                if(pion_joueur2[id_pion].getNoeud_possible()[j]==noeud)
                {
                    resultat=true;
                    break;
                }
            }
        }
        return resultat;
    }

    /**
     * Human-side counterpart of est_A_Proximite with the arguments in the other order, pion index
     * first. It returns true when noeud is among entries 0 to 7 of human pion id's possible-node
     * array, and -1 gives false.
     */
    private boolean est_A_Proximite2(int id,int noeud) {
        boolean resultat=false;
        if(noeud!=-1) {
            for (int j = 0; j < 8; j++) {
                if(pion_joueur1[id].getNoeud_possible()[j]==noeud) {
                    resultat=true;
                    break;
                }
            }
        }
        return resultat;
    }

    /**
     * Maps a cell of the grid rotated by rotation degrees back to the node number it shows, for
     * the layout 1 2 3 / 4 0 5 / 6 7 8. Each result is 1 plus an offset, except the centre, which
     * is 0 at every angle. An angle other than 0, 90, 180 or 270, or a cell outside 0 to 2, gives
     * -1.
     */
    private int noeudCorrespondant(int ligne,int colonne,int rotation) {
        // Base 1 is the top-left node at angle 0.
        int noeud_correspondant = 1;
        if(rotation==0) {
            if(ligne==0 && colonne==0) return noeud_correspondant;
            else if(ligne==0 && colonne==1) return noeud_correspondant+1;
            else if(ligne==0 && colonne==2) return noeud_correspondant+2;
            else if(ligne==1 && colonne==0) return noeud_correspondant+3;
            else if(ligne==1 && colonne==1) return 0;
            else if(ligne==1 && colonne==2) return noeud_correspondant+4;
            else if(ligne==2 && colonne==0) return noeud_correspondant+5;
            else if(ligne==2 && colonne==1) return noeud_correspondant+6;
            else if(ligne==2 && colonne==2) return noeud_correspondant+7;
        } else if(rotation==90) {
            // At 90 degrees rotated cell 0,0 shows input cell 2,0, node 6, following rotation's
            // rule rot[i][j] = mat3[2-j][i].
            if(ligne==0 && colonne==0) return noeud_correspondant+5;
            else if(ligne==0 && colonne==1) return noeud_correspondant+3;
            else if(ligne==0 && colonne==2) return noeud_correspondant;
            else if(ligne==1 && colonne==0) return noeud_correspondant+6;
            else if(ligne==1 && colonne==1) return 0;
            else if(ligne==1 && colonne==2) return noeud_correspondant+1;
            else if(ligne==2 && colonne==0) return noeud_correspondant+7;
            else if(ligne==2 && colonne==1) return noeud_correspondant+4;
            else if(ligne==2 && colonne==2) return noeud_correspondant+2;
        } else if(rotation==180) {
            // At 180 degrees each cell shows the opposite one, so cell 0,0 gives node 8 and cell
            // 2,2 gives node 1.
            if(ligne==0 && colonne==0) return noeud_correspondant+7;
            else if(ligne==0 && colonne==1) return noeud_correspondant+6;
            else if(ligne==0 && colonne==2) return noeud_correspondant+5;
            else if(ligne==1 && colonne==0) return noeud_correspondant+4;
            else if(ligne==1 && colonne==1) return 0;
            else if(ligne==1 && colonne==2) return noeud_correspondant+3;
            else if(ligne==2 && colonne==0) return noeud_correspondant+2;
            else if(ligne==2 && colonne==1) return noeud_correspondant+1;
            else if(ligne==2 && colonne==2) return noeud_correspondant;
        } else if(rotation==270) {
            // At 270 degrees rotated cell 0,0 shows input cell 0,2, node 3, following rot[i][j] =
            // mat3[j][2-i].
            if(ligne==0 && colonne==0) return noeud_correspondant+2;
            else if(ligne==0 && colonne==1) return noeud_correspondant+4;
            else if(ligne==0 && colonne==2) return noeud_correspondant+7;
            else if(ligne==1 && colonne==0) return noeud_correspondant+1;
            else if(ligne==1 && colonne==1) return 0;
            else if(ligne==1 && colonne==2) return noeud_correspondant+6;
            else if(ligne==2 && colonne==0) return noeud_correspondant;
            else if(ligne==2 && colonne==1) return noeud_correspondant+3;
            else if(ligne==2 && colonne==2) return noeud_correspondant+5;
        }
        // Reached for an unknown angle or a cell outside the grid.
        return -1;
    }

    /**
     * Scans the Android pions (pion_joueur2) 0, 1 and 2 in order and returns the first whose
     * entries 0 to 7 contain noeud, or -1 when none does or noeud is -1. Callers move that pion to
     * block, so lower indexes win when several can reach the node.
     */
    private int est_A_Proximite_joueur1(int noeud) {
        if(noeud!=-1) {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 8; j++) {
                    if (pion_joueur2[i].getNoeud_possible()[j] == noeud) {
                        return i;
                    }
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Applies the chosen move to the shared state. It marks the target node and tags it with the
     * current player and the pion index, records the move in Jeu, frees the place the pion came
     * from, and repositions the pion.
     */
    private void validerIA(int noeud,int id_pion) {
        // The step is read for player 2 before anything changes, and decides whether the pion
        // leaves its camp slot (step below 3) or a board node.
        int etape = Pion.getEtape(2);
        // Precondition: noeud is a node index from 0 to 8 and is free; no check is made here.
        noeuds[noeud].setOccupe(true);
        noeuds[noeud].setJoueurOccupant(Jeu.getJoueur_en_cours(),id_pion);
        // Index 1 of these Jeu arrays receives the Android's move: the pion index and player
        // number 2.
        Jeu.id_pion_joue[1]=id_pion;
        Jeu.joueur_joue[1]=2;
        Jeu.afficher_position_precedente=true;
        // Steps 0 to 2 are placements: the camp slot of the same index is emptied and its occupant
        // set to 0.
        if (etape < 3) {
            camps_joueur2[id_pion].setOccupe(false);
            camps_joueur2[id_pion].setJoueurOccupant(0,0);
        } else {
            // In the moving phase, the old node comes from getNoeud_occupe, so this must run
            // before setNoeud_occupe below replaces it.
            noeuds[pion_joueur2[id_pion].getNoeud_occupe()].setOccupe(false);
            noeuds[pion_joueur2[id_pion].getNoeud_occupe()].setJoueurOccupant(0,0);
        }
        float noeud_x=Jeu.getNoeuds()[noeud].getPosition_x();
        float noeud_y=Jeu.getNoeuds()[noeud].getPosition_y();
        // The position is the node's point shifted back by half of TAILLE_PION on both axes, so
        // the pion, positioned by its corner, is drawn centred on the node.
        pion_joueur2[id_pion].setPosition(noeud_x-constantes.getTAILLE_PION()/2,noeud_y-constantes.getTAILLE_PION()/2);
        pion_joueur2[id_pion].setNoeud_occupe(noeud);
        // Pion.deja_jouer is raised only for moves made on the board, not for placements.
        if(etape >=3) {
            Pion.deja_jouer=true;
        }
    }
    /**
     * méthode pour trouvé les positions gagnates selon les combinaisons de pions
     * @param pos_pion1 position du pion1
     * @param pos_pion2 position du pion2
     * @param meme_si_occupe si vrai retourne une position meme si occupée
     * @return le noeud qui complète l'alignement, ou -1 s'il n'y en a pas
     */
    public int positionGagnante(int pos_pion1,int pos_pion2,boolean meme_si_occupe) {
        // Lists the eight lines of the board (three rows, three columns, two diagonals). Each line
        // appears once per pair of its nodes, and the order inside the pair does not matter.
        // Examples: (1,0) gives 8 on the diagonal, (4,5) gives 0 on the middle row, (6,8) gives 7
        // on the bottom row. Two equal nodes, or two nodes that share no line, fall to the final
        // else and give -1. The starting value 3 is always overwritten. With meme_si_occupe false,
        // a third node held by either side also gives -1. With meme_si_occupe true, the node is
        // returned even when taken, so the caller can look at who holds it.
        int noeud_gagnant=3;
        if ((pos_pion1 == 1 && pos_pion2 == 2) || (pos_pion1 == 2 && pos_pion2 == 1)) {
            if (!noeuds[3].isOccupe() || meme_si_occupe) noeud_gagnant = 3;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 1 && pos_pion2 == 4) || (pos_pion1 == 4 && pos_pion2 == 1)) {
            if (!noeuds[6].isOccupe() || meme_si_occupe) noeud_gagnant = 6;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 1 && pos_pion2 == 0) || (pos_pion1 == 0 && pos_pion2 == 1)) {
            if (!noeuds[8].isOccupe() || meme_si_occupe) noeud_gagnant = 8;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 1 && pos_pion2 == 6) || (pos_pion1 == 6 && pos_pion2 == 1)) {
            if (!noeuds[4].isOccupe() || meme_si_occupe) noeud_gagnant = 4;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 1 && pos_pion2 == 3) || (pos_pion1 == 3 && pos_pion2 == 1)) {
            if (!noeuds[2].isOccupe() || meme_si_occupe) noeud_gagnant = 2;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 1 && pos_pion2 == 8) || (pos_pion1 == 8 && pos_pion2 == 1)) {
            if (!noeuds[0].isOccupe() || meme_si_occupe) noeud_gagnant = 0;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 2 && pos_pion2 == 0) || (pos_pion1 == 0 && pos_pion2 == 2)) {
            if (!noeuds[7].isOccupe() || meme_si_occupe) noeud_gagnant = 7;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 2 && pos_pion2 == 7) || (pos_pion1 == 7 && pos_pion2 == 2)) {
            if (!noeuds[0].isOccupe() || meme_si_occupe) noeud_gagnant = 0;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 3 && pos_pion2 == 2) || (pos_pion1 == 2 && pos_pion2 == 3)) {
            if (!noeuds[1].isOccupe() || meme_si_occupe) noeud_gagnant = 1;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 3 && pos_pion2 == 5) || (pos_pion1 == 5 && pos_pion2 == 3)) {
            if (!noeuds[8].isOccupe() || meme_si_occupe) noeud_gagnant = 8;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 3 && pos_pion2 == 8) || (pos_pion1 == 8 && pos_pion2 == 3)) {
            if (!noeuds[5].isOccupe() || meme_si_occupe) noeud_gagnant = 5;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 3 && pos_pion2 == 0) || (pos_pion1 == 0 && pos_pion2 == 3)) {
            if (!noeuds[6].isOccupe() || meme_si_occupe) noeud_gagnant = 6;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 3 && pos_pion2 == 6) || (pos_pion1 == 6 && pos_pion2 == 3)) {
            if (!noeuds[0].isOccupe() || meme_si_occupe) noeud_gagnant = 0;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 4 && pos_pion2 == 0) || (pos_pion1 == 0 && pos_pion2 == 4)) {
            if (!noeuds[5].isOccupe() || meme_si_occupe) noeud_gagnant = 5;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 4 && pos_pion2 == 5) || (pos_pion1 == 5 && pos_pion2 == 4)) {
            if (!noeuds[0].isOccupe() || meme_si_occupe) noeud_gagnant = 0;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 4 && pos_pion2 == 6) || (pos_pion1 == 6 && pos_pion2 == 4)) {
            if (!noeuds[1].isOccupe() || meme_si_occupe) noeud_gagnant = 1;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 5 && pos_pion2 == 0) || (pos_pion1 == 0 && pos_pion2 == 5)) {
            if (!noeuds[4].isOccupe() || meme_si_occupe) noeud_gagnant = 4;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 5 && pos_pion2 == 8) || (pos_pion1 == 8 && pos_pion2 == 5)) {
            if (!noeuds[3].isOccupe() || meme_si_occupe) noeud_gagnant = 3;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 6 && pos_pion2 == 0) || (pos_pion1 == 0 && pos_pion2 == 6)) {
            if (!noeuds[3].isOccupe() || meme_si_occupe) noeud_gagnant = 3;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 6 && pos_pion2 == 7) || (pos_pion1 == 7 && pos_pion2 == 6)) {
            if (!noeuds[8].isOccupe() || meme_si_occupe) noeud_gagnant = 8;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 6 && pos_pion2 == 8) || (pos_pion1 == 8 && pos_pion2 == 6)) {
            if (!noeuds[7].isOccupe() || meme_si_occupe) noeud_gagnant = 7;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 7 && pos_pion2 == 0) || (pos_pion1 == 0 && pos_pion2 == 7)) {
            if (!noeuds[2].isOccupe() || meme_si_occupe) noeud_gagnant = 2;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 7 && pos_pion2 == 8) || (pos_pion1 == 8 && pos_pion2 == 7)) {
            if (!noeuds[6].isOccupe() || meme_si_occupe) noeud_gagnant = 6;
            else noeud_gagnant = -1;
        } else if ((pos_pion1 == 8 && pos_pion2 == 0) || (pos_pion1 == 0 && pos_pion2 == 8)) {
            if (!noeuds[1].isOccupe() || meme_si_occupe) noeud_gagnant = 1;
            else noeud_gagnant = -1;
        } else {
            // Pairs with equal nodes, or any pair not listed above, end here.
            noeud_gagnant=-1;
        }
        return noeud_gagnant;
    }
}
