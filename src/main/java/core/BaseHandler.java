/*
 * Abstract handler holding two ints fixed at construction; subclasses implement handle for a
 * RenderTarget.
 */
package core;

import render.RenderTarget;

public abstract class BaseHandler {

    public BaseHandler(int f, int s){
        this.first = f;
        this.second = s;
    }

    public final int first;
    public final int second;

    public abstract void handle(RenderTarget renderTarget);
}
