/*
 * Serves migrations as JSON over REST. Reads run inside one Hibernate transaction through
 * Transactions, and an unknown id raises NotFoundException from find. Submitting and cancelling
 * are passed to the MigrationService bean, which is looked up in the Arc container on each call.
 */
package org.kie.processmigration.rest;

import static org.kie.processmigration.service.Transactions.find;
import static org.kie.processmigration.service.Transactions.inTransaction;

import io.quarkus.arc.Arc;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.SecurityContext;

import org.kie.processmigration.model.Migration;
import org.kie.processmigration.model.MigrationDefinition;
import org.kie.processmigration.model.MigrationReport;
import org.kie.processmigration.service.MigrationService;

@Path("/migrations")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class MigrationResource {

    @GET
    public List<Migration> findAll() {
        // Ordering by id gives clients a stable listing order across calls.
        return inTransaction(session -> session.createQuery("from Migration order by id", Migration.class).list());
    }

    @GET
    @Path("/{id}")
    public Migration get(@PathParam("id") Long id) {
        return inTransaction(session -> find(session, Migration.class, id));
    }

    @GET
    @Path("/{id}/results")
    public List<MigrationReport> getResults(@PathParam("id") Long id) {
        // The migration is looked up first, so an unknown id fails with NotFoundException instead
        // of returning an empty list. The id bound to the query is taken from the loaded entity.
        return inTransaction(session -> session.createQuery("from MigrationReport where migrationId = :id order by id",
                MigrationReport.class).setParameter("id", find(session, Migration.class, id).getId()).list());
    }

    @POST
    public Migration submit(MigrationDefinition definition, @Context SecurityContext securityContext) {
        // The requester always comes from the authenticated principal and overwrites any value
        // sent in the body, so this call relies on an authenticated caller.
        definition.setRequester(securityContext.getUserPrincipal().getName());
        return service().submit(definition);
    }

    @DELETE
    @Path("/{id}")
    public Migration cancel(@PathParam("id") Long id) {
        return service().cancel(id);
    }

    private static MigrationService service() {
        return Arc.container().instance(MigrationService.class).get();
    }
}
