[
  {"name": "MDM rate chart", "icon": "https://api.example/icons/pdf.png", "url": "https://api.example/pdf/mdmrate.pdf"},
  {"name": "अवकाश तालिका (Leave list)", "icon": "https://api.example/icons/pdf.png", "url": "https://api.example/pdf/biharleave.pdf"},
  {"name": "Educational calendar", "icon": "https://api.example/icons/pdf.png", "url": "https://api.example/pdf/educationalcalendar.pdf"}
]
