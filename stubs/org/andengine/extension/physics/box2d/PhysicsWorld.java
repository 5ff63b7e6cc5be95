// Stand-in (stubs/) for the engine physics extension's PhysicsWorld: owns a jbox2d World, feeds jbox2d contacts to
// the game's ContactListener (wrapped) and moves registered PhysicsConnectors after each update.
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

import org.andengine.engine.handler.IUpdateHandler;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.World;

public class PhysicsWorld implements IUpdateHandler {
    protected World world;
    protected final int velocityIterations;
    protected final int positionIterations;
    private final ArrayList<PhysicsConnector> connectors = new ArrayList<PhysicsConnector>();
    private ContactListener contactListener;

    public PhysicsWorld(Vector2 gravity, boolean allowSleep, int velocityIterations, int positionIterations) {
        this.world = new World(new Vec2(gravity.x, gravity.y));
        this.world.setAllowSleep(allowSleep);
        this.world.setAutoClearForces(true);
        this.velocityIterations = velocityIterations;
        this.positionIterations = positionIterations;
        // This stub makes a new Contact, Manifold or ContactImpulse wrapper for each callback,
        // whereas libgdx's World hands the listener one reused Contact object, so a kept reference
        // behaves differently.
        this.world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
            @Override
            public void beginContact(org.jbox2d.dynamics.contacts.Contact c) {
                if (contactListener != null) {
                    contactListener.beginContact(new Contact(c));
                }
            }

            @Override
            public void endContact(org.jbox2d.dynamics.contacts.Contact c) {
                if (contactListener != null) {
                    contactListener.endContact(new Contact(c));
                }
            }

            @Override
            public void preSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.collision.Manifold m) {
                if (contactListener != null) {
                    contactListener.preSolve(new Contact(c), new Manifold(m));
                }
            }

            @Override
            public void postSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.callbacks.ContactImpulse i) {
                if (contactListener != null) {
                    contactListener.postSolve(new Contact(c), new ContactImpulse(i));
                }
            }
        });
    }

    public void setContactListener(ContactListener listener) {
        this.contactListener = listener;
    }

    /** Creates a body (no fixtures yet) from the definition; position in metres, angle in radians. */
    public Body createBody(BodyDef def) {
        if (world == null) {
            throw new IllegalStateException("Physics world is disposed.");
        }
        org.jbox2d.dynamics.BodyDef bd = new org.jbox2d.dynamics.BodyDef();
        switch (def.type) {
            case DynamicBody:
                bd.type = BodyType.DYNAMIC;
                break;
            case KinematicBody:
                bd.type = BodyType.KINEMATIC;
                break;
            default:
                bd.type = BodyType.STATIC;
                break;
        }
        bd.position.set(def.position.x, def.position.y);
        bd.angle = def.angle;
        return new Body(world.createBody(bd));
    }

    public void registerPhysicsConnector(PhysicsConnector connector) {
        connectors.add(connector);
    }

    public void clearPhysicsConnectors() {
        connectors.clear();
    }

    /** Runs one jbox2d step of the given length. */
    protected void step(float seconds) {
        world.step(seconds, velocityIterations, positionIterations);
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (world == null) {
            return;
        }
        step(pSecondsElapsed);
        updateConnectors();
    }

    protected void updateConnectors() {
        // Snapshot: a connector's entity update may (indirectly) unregister connectors.
        PhysicsConnector[] snapshot = connectors.toArray(new PhysicsConnector[0]);
        for (PhysicsConnector c : snapshot) {
            c.update();
        }
    }

    @Override
    public void reset() {
    }

    /**
     * This stub only drops its references, so createBody throws afterwards; the engine's dispose
     * also frees the native Box2D world.
     */
    public void dispose() {
        connectors.clear();
        contactListener = null;
        world = null;
    }
}
