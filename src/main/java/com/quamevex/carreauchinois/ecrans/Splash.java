/*
 * Shows a splash image on a white background. On the first frame it starts a thread that waits 2.5
 * seconds, then posts a task to the render thread that disposes the current screen and switches to
 * game.accueil. The lancer flag stops later frames from starting more threads. The constructor
 * loads the texture and calls game.chargerAdMob.
 */
package com.quamevex.carreauchinois.ecrans;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.quamevex.carreauchinois.CarreauChinois;

public class Splash implements Screen {

   private boolean lancer=true;
    private Texture bg_splash;
    private Thread thread;
   CarreauChinois game;


    public Splash (CarreauChinois game){
        this.game=game;
       bg_splash=new Texture(Gdx.files.internal("splash.png"));
       game.chargerAdMob();
    }

    @Override
    public void show(){
    }

    @Override
    public void render(float delta) {

        Gdx.gl20.glClearColor(1, 1, 1, 1);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.batch.begin();
        // Drawn at its own pixel size from the origin, with no scaling to the viewport.
        game.batch.draw(bg_splash,0,0);
        game.batch.end();

        if (lancer){
            // Cleared before the thread starts, so only the first frame launches it.
            lancer=false;
            thread=new Thread(){
                public void run(){
                    try {
                        sleep(2500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // This return still runs the finally block, so the switch is posted even
                        // when the sleep is interrupted.
                        return;
                    }finally {

                        // The switch and the texture's release run on the render thread.
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // Disposes whatever screen is current when the task runs. That is
                                // the splash if nothing has changed, which frees bg_splash.
                                game.getScreen().dispose();
                                game.setScreen(game.accueil);
                            }
                        });
                    }
                }
            };
            // Lancer le thread
            thread.start();
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        bg_splash.dispose();
    }
}
