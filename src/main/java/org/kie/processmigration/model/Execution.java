/*
 * Embeddable value that says how a migration runs: its type, an optional scheduled start time and
 * a callback URI. The nested converter keeps the URI as a string column, and Lombok supplies
 * chained setters, equality and toString.
 */
package org.kie.processmigration.model;

import java.net.URI;
import java.time.Instant;

import javax.persistence.AttributeConverter;
import javax.persistence.Convert;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Embeddable
@Getter
@Setter
@Accessors(chain = true)
@EqualsAndHashCode
@ToString
public class Execution {

    /**
     * Stored by name, so reordering the constants does not change stored values, but renaming one
     * does.
     */
    @Enumerated(EnumType.STRING)
    private Execution$ExecutionType type;

    private Instant scheduledStartTime;

    @Convert(converter = UriConverter.class)
    private URI callbackUrl;

    public static class UriConverter implements AttributeConverter<URI, String> {

        @Override
        public String convertToDatabaseColumn(URI uri) {
            return uri == null ? null : uri.toString();
        }

        @Override
        public URI convertToEntityAttribute(String value) {
            // Null maps to null in both directions; URI.create throws IllegalArgumentException on
            // a malformed stored string.
            return value == null ? null : URI.create(value);
        }
    }
}
