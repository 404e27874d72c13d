/*
 * Provides create, read, update and delete endpoints for migration plans. Each call runs in a
 * single Hibernate transaction through Transactions.inTransaction, so a runtime failure rolls the
 * whole call back and an unknown id raises NotFoundException.
 */
package org.kie.processmigration.rest;

import static org.kie.processmigration.service.Transactions.find;
import static org.kie.processmigration.service.Transactions.inTransaction;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.processmigration.model.Plan;

@Path("/plans")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PlanResource {

    @GET
    public List<Plan> findAll() {
        return inTransaction(session -> session.createQuery("from Plan order by id", Plan.class).list());
    }

    @GET
    @Path("/{id}")
    public Plan get(@PathParam("id") Long id) {
        return inTransaction(session -> find(session, Plan.class, id));
    }

    @POST
    public Plan create(Plan plan) {
        return inTransaction(session -> {
            // Clearing the id makes this always store a new plan and ignore any id the client
            // supplied.
            plan.setId(null).persist();
            return plan;
        });
    }

    @PUT
    @Path("/{id}")
    public Plan update(@PathParam("id") Long id, Plan plan) {
        // Only name, source, target and mappings are copied onto the loaded entity, and they are
        // written when the transaction commits. The setters' chained return value is the updated
        // Plan.
        return inTransaction(session -> find(session, Plan.class, id).setName(plan.getName())
                .setSource(plan.getSource()).setTarget(plan.getTarget()).setMappings(plan.getMappings()));
    }

    @DELETE
    @Path("/{id}")
    public Plan delete(@PathParam("id") Long id) {
        return inTransaction(session -> {
            Plan plan = find(session, Plan.class, id);
            // The removed plan is still returned, so the client sees what was deleted.
            plan.delete();
            return plan;
        });
    }
}
